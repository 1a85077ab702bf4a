/*
 * Shows news items in a two-column pull-to-refresh grid that is filled by paged POST requests.
 * onCreateView first injects the annotated views. It then builds the adapter over newsList,
 * configures the grid, and requests page 0 in the "back" direction while a loading dialog shows.
 * Last, it attaches the refresh and item-click listeners. Each request, response, error and
 * listener object is a separate helper class that is handed this fragment, so it can reach the
 * fragment's package-visible fields.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.core.index_new.adapter.NewsAdapter;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.pulltorefresh.PullToRefreshGridView;
import com.briratro.lzn.R;
import com.briratro.lzn.volley.RequestManager;
import com.melnykov.fab.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentNews extends BaseFragment {
    @ViewInject(R.id.grid_view)
    PullToRefreshGridView pullRefreshGridView;
    @ViewInject(R.id.fab)
    private FloatingActionButton fabButton;
    GridView gridView = null;
    boolean loadEnabled = true;
    NewsAdapter newsAdapter = null;
    private Boolean loading = false;
    boolean canLoad = true;
    String timeText;
    private ImageLoader imageLoader = null;
    int pageIndex = 0;
    int pageCount = 0;
    List<NewsModel> newsList = null;
    List<NewsModel> cachedList = null;
    Handler handler = new Handler();

    private Response.Listener<BaseListModel<NewsModel>> createResponseListener() {
        return new NewsListResponseListener(this);
    }

    /**
     * Must run before initGridView, which hands newsAdapter to the grid; the adapter is given this
     * same newsList instance.
     */
    protected void initAdapter() {
        imageLoader = RequestManager.getImageLoader();
        newsList = new ArrayList<>();
        newsAdapter = new NewsAdapter(newsList, getCustomActivity(), imageLoader);
    }

    /**
     * Each call builds a fresh request with new success and error listener objects, and passes
     * pageIndex and dir to it unchanged, e.g. loadPage(0, "back") for the first screen.
     */
    protected void loadPage(int pageIndex, String dir) {
        executeRequest(new NewsListRequest(this, Request.Method.POST, "http://app.deals.example/api/product/getbrokecontent",
                new NewsListType(this).getType(), createResponseListener(), errorMoreListener(), pageIndex, dir));
    }

    /**
     * Needs the injected views and the built adapter. It also sends the first page request and
     * shows loadingdialog, so a second call would send a second request.
     */
    protected void initGridView() {
        Date date = new Date();
        // Stores the setup time as hour:minute text, e.g. 14:05.
        timeText = timeFormat.format(date);
        pullRefreshGridView.setPullRefreshEnabled(true);
        pullRefreshGridView.setPullLoadEnabled(false);
        pullRefreshGridView.setScrollLoadEnabled(true);
        gridView = (GridView) pullRefreshGridView.getRefreshableView();
        gridView.setNumColumns(2);
        gridView.setHorizontalSpacing(10);
        gridView.setVerticalSpacing(8);
        gridView.setCacheColorHint(Color.TRANSPARENT);
        gridView.setSelector(getCustomActivity().getResources().getDrawable(R.drawable.trans));
        gridView.setAdapter(newsAdapter);
        loadPage(0, "back");
        loadingdialog.showLoading();
        fabButton.hide();
    }

    /**
     * Runs after initGridView because gridView is only assigned there and is null before it.
     */
    protected void bindListeners() {
        pullRefreshGridView.setOnRefreshListener(new NewsRefreshListener(this));
        gridView.setOnItemClickListener(new NewsItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // Injection fills the @ViewInject fields and wires the @OnClick method, and every later
        // step uses those views, so it must come first.
        ViewUtils.inject(this, view);
        initAdapter();
        initGridView();
        bindListeners();
        return view;
    }

    /**
     * This is an instance field, set when the fragment is constructed, so it is ready before
     * onCreateView reaches initGridView even though it is declared lower down.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public Response.ErrorListener errorMoreListener() {
        return new NewsErrorListener(this);
    }

    /**
     * Jumps the grid back to its first item and hides the button with animation.
     */
    @OnClick(R.id.fab)
    public void fab(View view) {
        fabButton.hide(true);
        gridView.setSelection(0);
    }


}

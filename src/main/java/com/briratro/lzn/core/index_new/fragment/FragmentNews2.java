/*
 * Shows news items in a list under a SwipeRefreshLayout and pages in two directions against one
 * POST endpoint. refreshTop requests a "back" page, and loadMoreNews, reached through the list
 * view's onLoadMore callback, requests a "forward" page. Both methods share the canLoad gate and
 * record their direction in isTopRefresh. backPage and forwardPage hold the page numbers each
 * direction asks for, and openDetail starts DetailActivity for one item.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.core.index_new.DetailActivity;
import com.briratro.lzn.core.index_new.adapter.NewsAdapter2;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.FabHider;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class FragmentNews2 extends BaseFragment implements FabHider, XListViewListener {
    @ViewInject(R.id.grid_view)
    XListViewNew listView;
    @ViewInject(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefresh;
    @ViewInject(R.id.fab)
    private FloatingActionButton fabButton;

    Logger logger = new Logger("CheapFragment2");
    NewsAdapter2 newsAdapter = null;
    /**
     * Set to true by refreshTop and to false by loadMoreNews before the gate check, so it reflects
     * the latest attempt even when no request is sent.
     */
    boolean isTopRefresh = true;
    boolean canLoad = true;
    boolean pullEnabled = true;
    private ImageLoader imageLoader = null;
    int backPage = 0;
    int forwardPage = 0;
    List<NewsModel> newsList = null;
    /**
     * The id travels as a string, e.g. id 42 becomes "42", and isSelect is always false from here.
     */
    final void openDetail(NewsModel model) {
        Intent intent=new Intent();
        intent.setClass(getCustomActivity(), DetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("id", model.getId() + "");
        bundle.putBoolean("isSelect", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * Clears canLoad before sending, and while canLoad is false further calls do nothing. With
     * items loaded it asks for backPage; with an empty list it starts again from page 0.
     */
    final void refreshTop() {
        isTopRefresh = true;
        if (canLoad) {
            canLoad = false;
            if (!newsList.isEmpty()) {
                loadPage(backPage, "back");
            } else {
                loadPage(0, "back");
            }
        }
    }

    private void loadMoreNews() {
        isTopRefresh = false;
        if (canLoad) {
            // Forward paging needs at least one loaded item. With an empty list, no request is
            // made and the gate stays open.
            if (!newsList.isEmpty()) {
                // The gate closes only when a request is actually sent, and it is shared with
                // refreshTop, so while it is false neither direction starts another request.
                canLoad = false;
                loadPage(forwardPage, "forward");
            }
        }
    }

    private Response.Listener<BaseListModel<NewsModel>> createResponseListener() {
        return new NewsPageResponseListener(this);
    }

    /**
     * Must run before initView and bindListeners, which both use newsAdapter; the adapter is given
     * this same newsList instance.
     */
    protected void initAdapter() {
        imageLoader = RequestManager.getImageLoader();
        newsList = new ArrayList<>();
        newsAdapter = new NewsAdapter2(newsList, getCustomActivity(), imageLoader);
    }

    /**
     * Both directions use the same endpoint: dir is "back" or "forward" and pageIndex picks the
     * page.
     */
    protected void loadPage(int pageIndex, String dir) {
        executeRequest(new NewsListRequest2(this, Request.Method.POST, "http://app.deals.example/api/product/getbrokecontent",
                new NewsListTypeToken(this).getType(), createResponseListener(), errorMoreListener(), pageIndex, dir));
    }

    /**
     * Sends the first page request and shows loadingdialog. The list view's own pull refresh and
     * pull load are switched off, so swipeRefresh carries the refresh listener instead.
     */
    protected void initView() {
        fabButton.hide();
        // Registers this fragment as the FabHider that the list view calls back through hideFab.
        listView.setHideFab(this);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setSelector(getCustomActivity().getResources().getDrawable(R.drawable.trans));
        listView.setAdapter(newsAdapter);
        swipeRefresh.setColorSchemeResources(R.color.key, R.color.key, R.color.key);
        loadPage(0, "back");
        loadingdialog.showLoading();
        // Comes after setAdapter, so the button attaches to a list that already has its adapter.
        fabButton.attachToListView(listView);
    }

    protected void bindListeners() {
        newsAdapter.setListener(new NewsItemForwarder(this));
        // Both listeners wrap this fragment. This must run after initAdapter because newsAdapter
        // is null before it.
        swipeRefresh.setOnRefreshListener(new NewsRefreshListener2(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news2, container, false);
        ViewUtils.inject(this, view);
        // Logs the id of the creating thread, only when debug logging is on.
        logger.infoIfDebug("----->main is on threadId" + Thread.currentThread().getId());
        initAdapter();
        initView();
        bindListeners();
        return view;
    }

    public Response.ErrorListener errorMoreListener() {
        return new NewsErrorListener2(this);
    }

    @OnClick(R.id.fab)
    public void fab(View view) {
        fabButton.hide(true);
        listView.setSelection(0);
    }

    boolean skipRefreshToast = true;
    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, so the delayed
     * runnable runs on that thread.
     */
    private Handler handler = new Handler();
    @Override
    public void hideFab() {
        handler.postDelayed(new NewsEmptyRunnable(this), 200L);
        fabButton.hide();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        loadMoreNews();
    }
}

/*
 * Lists pick search results a page at a time in an XListViewNew, with a floating back-to-top
 * button. The parent calls search with a keyword and a mall id; this resets paging and the shared
 * pickList, then requests page 0 only while the fragment is visible. Requests go through
 * PickRequest, PickResponseListener and PickErrorListener, each given this fragment, so they work
 * on its package-visible fields. Loading more and resetting the scroll run as Runnables posted on
 * mHandler after 200 ms.
 */
package com.briratro.lzn.core.search.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.core.index_new.adapter.PickAdapter;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.FabHider;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Search result list of picks for a keyword and a mall, loaded page by page.
 */
public class FragmentPick extends BaseFragment implements FabHider, XListViewListener {

    @ViewInject(R.id.no_search)
    View emptyView;
    @ViewInject(R.id.grid_view)
    XListViewNew listView;
    @ViewInject(R.id.fab)
    private FloatingActionButton fab;

    /**
     * requestData sets canLoad to false when a page is requested, and nothing in this class sets
     * it back to true.
     */
    boolean canLoad = true;
    boolean isPullDown = false;
    boolean hasMoreData = true;
    int currentPage = 0;
    int totalPage = 0;
    String keyword = "";
    String mallId = "";
    /**
     * pickList is null until onCreateView runs, which is why search checks it before clearing.
     */
    List<PickModel> pickList = null;
    List<PickModel> pageData = null;
    PickAdapter pickAdapter;
    Handler mHandler = new Handler();
    private ImageLoader imageLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick, container, false);
        ViewUtils.inject(this, view);
        imageLoader = RequestManager.getImageLoader();
        // The adapter gets this same list, so clearing or filling pickList changes what it shows
        // once it is notified.
        pickList = new ArrayList<PickModel>();
        pickAdapter = new PickAdapter(getCustomActivity(), pickList, imageLoader);
        // Both pulls start disabled, and search disables loading more again, so paging has to be
        // switched on when a page arrives.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setCacheColorHint(0);
        listView.setSelector(getCustomActivity().getResources().getDrawable(R.drawable.trans));
        listView.setAdapter(pickAdapter);
        listView.setOnItemClickListener(new PickItemClickListener(this));
        fab.hide();
        // The button starts hidden and is tied to the list's scrolling.
        fab.attachToListView(listView);
        return view;
    }

    void requestData(int page, String keyword, String mallId) {
        canLoad = false;
        executeRequest(new PickRequest(this, Request.Method.POST,
                "http://shop-api.example/api/product/SearchContent",
                new PickListType(this).getType(), new PickResponseListener(this),
                new PickErrorListener(this), page, keyword, mallId));
    }

    /**
     * Starts the list again from page 0 for the new keyword and mall.
     */
    public void search(String keyword, boolean hasUpdate, String mallId) {
        this.keyword = keyword;
        this.mallId = mallId;
        // The page counters go back to 0 so the new keyword and mall id start from the first page.
        currentPage = 0;
        totalPage = 0;
        if (pickList != null) {
            pickList.clear();
            pickAdapter.notifyDataSetChanged();
        }
        hasMoreData = true;
        // listView is null until injection in onCreateView, and search may be called before that.
        if (listView != null) {
            listView.setHasMoreData(hasMoreData);
            listView.setPullLoadEnable(false);
        }
        // A hidden fragment still gets its state reset but sends no request, so it stays empty
        // until a request is made later.
        if (isVisible())
            requestData(0, this.keyword, this.mallId);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The next page is fetched by a PickPageTask posted 200 ms later.
        mHandler.postDelayed(new PickPageTask(this), 200);
    }

    @OnClick(R.id.fab)
    public void fab(View v) {
        // The button hides with animation first, and PickScrollReset runs 200 ms later.
        fab.hide(true);
        mHandler.postDelayed(new PickScrollReset(this), 200);
    }

    @Override
    public void hideFab() {
        fab.hide();
    }
}

/*
 * Shows a paged news search results list loaded by POST requests. search() stores the keyword and
 * category, resets paging, swaps in a fresh list and adapter, and then requests page 0 if the
 * fragment is visible. onLoadMore from the list view asks for the next page until page reaches
 * pageCount - 1. canLoadMore keeps two requests from overlapping, and hasMoreData tells the list
 * view whether further pages exist. Responses and errors are handled by separate listener objects
 * that each receive this fragment. The floating button starts hidden, and its taps and hides queue
 * follow-up work 200 ms later through a Handler.
 */
package com.briratro.lzn.core.search.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.core.index_new.DetailActivity;
import com.briratro.lzn.core.index_new.adapter.NewsAdapter2;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.search.SearchActivity;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.FabHider;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class FragmentNewSearch2 extends BaseFragment implements FabHider, XListViewListener {

    Logger logger = new Logger("FragmentNewSearch");

    @ViewInject(R.id.no_search)
    TextView noSearchView;

    @ViewInject(R.id.grid_view)
    XListViewNew listView;
    boolean isTopRefresh = true;
    /**
     * Guards against overlapping requests: requestNews and loadNextPage clear it before anything
     * else, so a second onLoadMore does nothing until the flag is set true again.
     */
    boolean canLoadMore = true;
    /**
     * Zero-based page index; search resets it to 0, and loadNextPage increments it before
     * requesting.
     */
    private int page = 0;
    /**
     * Total page count. While it is 0, the test page < pageCount - 1 reads 0 < -1, which is false,
     * so no next page is requested.
     */
    int pageCount = 0;
    private String keyword = "";
    private String category = "";
    private ImageLoader imageLoader;
    @ViewInject(R.id.fab)
    private FloatingActionButton fab;
    /**
     * Null until initData runs; search uses this null check to skip rebuilding before the view
     * exists.
     */
    List<NewsModel> newsList = null;
    List<NewsModel> cachedList = null;

    NewsAdapter2 adapter;
    private SearchActivity searchActivity;

    /**
     * Bound to the looper of the thread that constructs the fragment, and used to delay the button
     * follow-up work by 200 ms.
     */
    private Handler handler = new Handler();
    boolean hasMoreData = true;

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        logger.debugLogIfDebug("----->onLoadMore");
        loadNextPage();
    }


    final void  openDetail(NewsModel news){
        Intent intent = new Intent();
        intent.setClass(getCustomActivity(), DetailActivity.class);
        Bundle item =new Bundle();
        item.putString("id", ""+news.getId());
        item.putBoolean("isSelect",false);
        intent.putExtras(item);
        startActivity(intent);
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        isTopRefresh = false;
        if (canLoadMore) {
            canLoadMore = false;
            // Nothing is requested while the list is still empty.
            if (newsList.size() >= 1) {
                // With page 0 and pageCount 3, 0 < 2 holds, so page becomes 1 and is requested. At
                // page 2, 2 < 2 fails and hasMoreData turns false.
                if (page < pageCount - 1) {
                    requestNews(++page,this.keyword,this.category);
                }
                else{
                    //数据全部加载完毕，就不能再加载数据了
                    hasMoreData=false;
                    listView.setHasMoreData(hasMoreData);
                }
            }
        }
    }


    /**
     * 初始化数据
     */
    protected void initData() {
        imageLoader = RequestManager.getImageLoader();
        newsList = new ArrayList<NewsModel>();
        // The adapter wraps this exact list, so search must build a new adapter whenever it
        // replaces newsList.
        adapter = new NewsAdapter2(newsList, getCustomActivity(), imageLoader);
    }

    /**
     * 请求资讯数据
     */
    protected void requestNews(int page,String keyword, String category) {
        // Cleared here as well, so a first-page request from search also blocks onLoadMore while
        // it is in flight.
        canLoadMore = false;
        String url = "http://shop-api.example/api/product/SearchBrokeContent";
        // The response type comes from NewsTypeToken because BaseListModel<NewsModel> is generic.
        // Page, keyword and category are passed to NewsRequest2 together with this fragment.
        NewsRequest2 newsRequest = new NewsRequest2(this,Request.Method.POST, url,
                new NewsTypeToken().getType(), newsListener(), errorMoreListener(), page,keyword,category);
        executeRequest(newsRequest);
    }




    /**
     * 初始化ListView的设置
     */
    protected void setupListView() {
        // Both pull gestures start disabled, and search disables pull loading again after each new
        // query.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        // A transparent cache color hint lets the list's background show through while it scrolls.
        listView.setCacheColorHint(0);
        listView.setSelector(getCustomActivity().getResources().getDrawable(R.drawable.trans));
        listView.setAdapter(adapter);
        // The button starts hidden, and attachToListView ties its show and hide to the list's
        // scrolling.
        fab.hide();
        fab.attachToListView(listView);
    }

    public void back() {

    }

    /**
     * 设置Adapter的监听器
     */
    protected void setupAdapterListener() {
        // search calls this again after creating each new adapter, because the listener belongs to
        // one adapter instance.
        adapter.setListener(new NewsClickCallbackImpl(this));
    }

    /**
     * 获取更多资讯的监听器
     */
    public Response.ErrorListener errorMoreListener() {
        return new NewsErrorListener2(this);
    }


    private Response.Listener<BaseListModel<NewsModel>> newsListener() {
        return new NewsSuccessListener(this);
    }



    @OnClick(R.id.fab)
    public void fab(View v) {
        fab.hide(true);
        // The button hides with animation first; FabDelayRunnable runs 200 ms later.
        handler.postDelayed(new FabDelayRunnable(this), 200);
    }

    @Override
    public void hideFab() {
        // The runnable is queued before the immediate hide, so its work runs 200 ms after the
        // button disappears.
        handler.postDelayed(new HideFabRunnable(this), 200);
        fab.hide();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Same cast as in FragmentFilter, so this fragment also works only inside SearchActivity.
        searchActivity = (SearchActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_search2, container, false);
        // Injection must come first, because setupListView uses listView and fab.
        ViewUtils.inject(this, view);

        // initData builds the adapter that setupListView attaches and setupAdapterListener
        // configures, so these three calls must run in this order.
        initData();
        setupListView();
        setupAdapterListener();
        logger.debugLogIfDebug("---------->>>FragmentNewSearch2.onCreateView");

        return view;
    }

    private boolean hidden=true;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    public void search(String keyword, boolean hasUpdate, String category) {
        this.keyword = keyword;
        this.category = category;
        page = 0;
        pageCount = 0;
        // Skipped before initData, when newsList is still null and initData will create the list
        // and adapter itself. Otherwise a new list and adapter replace the old ones, so earlier
        // results disappear.
        if (newsList!=null) {
            newsList = null;
            newsList = new ArrayList<NewsModel>();
            adapter = new NewsAdapter2(newsList, getCustomActivity(), imageLoader);
            setupAdapterListener();
            listView.setAdapter(adapter);
        }
        hasMoreData=true;
        // listView stays null until onCreateView injects it.
        if (listView != null) {
            listView.setHasMoreData(hasMoreData);
            listView.setPullLoadEnable(false);
        }
        // Only a visible fragment fetches page 0 here; when it is hidden, the keyword, category
        // and reset are kept but nothing is requested.
        if(isVisible())
        requestNews(0, this.keyword, this.category);

    }
    @Override
    public void onPause() {
        super.onPause();
        logger.debugLogIfDebug("---------->>>FragmentNewSearch2.onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        logger.debugLogIfDebug("---------->>>FragmentNewSearch2.onStart");
    }


    @Override
    public void onStop() {
        super.onStop();
        logger.debugLogIfDebug("---------->>>FragmentNewSearch2.onStop");

    }


}

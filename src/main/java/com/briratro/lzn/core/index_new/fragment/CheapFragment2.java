/*
 * Shows a paged list of cheap products and loads further pages in either direction over Volley.
 * requestPage posts a page number and a direction string, and the request, its success and error
 * listeners and the delayed tasks are all built with this fragment. items is the list given to the
 * adapter, backPage and forwardPage hold the page to ask for next, and canLoad lets loadBack or
 * loadForward start a request only while it is true. onCreateView injects the views before calling
 * initData, initViews and bindListeners in that order, because each step uses what the one before
 * it created. showTaokeItemDetail opens a product page through the Alibaba trade SDK.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.ItemService;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.core.index_new.adapter.CheapAdapter;
import com.briratro.lzn.core.index_new.model.CheapModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.FabHider;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;
import com.melnykov.fab.FloatingActionButton;
import com.taobao.tae.sdk.webview.TaeWebViewUiSettings;

import java.util.ArrayList;
import java.util.List;

public class CheapFragment2 extends BaseFragment implements FabHider,
        XListViewListener {

    private ImageLoader imageLoader;
    @ViewInject(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @ViewInject(R.id.grid_view)
    XListViewNew listView;
    @ViewInject(R.id.fab)
    private FloatingActionButton fab;
    CheapAdapter adapter;
    Logger logger = new Logger("CheapFragment2");
    /**
     * Both start at 0 and are only read in this class.
     */
    int backPage = 0;
    int forwardPage = 0;

    List<CheapModel> items = null;// adapter数据源
    boolean canLoad = true; // 加载状态判定
    boolean backward = true;// 当前加载方向
    boolean hasMore = true;
    public Handler mHandler = new Handler();
    boolean skipRefreshToast = true;


    /**
     * way is "back" or "forward", as the callers in this class pass it.
     */
    protected void requestPage(int page, String way) {
        executeRequest(new CheapRequest2(
                this, Request.Method.POST,
                "http://api.shop.example/api/product/GetBaicai",
                new CheapTypeToken2(this).getType(), createSuccessListener(),
                createErrorListener(), page, way));
    }

    private void initData() {
        imageLoader = RequestManager.getImageLoader();
        items = new ArrayList<CheapModel>();
        adapter = new CheapAdapter(items, getCustomActivity(), imageLoader);
    }

    private void initViews() {
        // The first request does not go through the canLoad gate and leaves the flag unchanged.
        fab.hide();
        listView.setHideFab(this);
        // Pull refresh and pull-to-load on the list are both off; refreshing goes through the
        // SwipeRefreshLayout listener set in bindListeners.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setSelector(getCustomActivity().getResources().getDrawable(
                R.drawable.trans));
        listView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.key, R.color.key,
                R.color.key);
        requestPage(0, "back");
        // Attached after the adapter is set and the first request has been sent.
        fab.attachToListView(listView);
    }

    private void bindListeners() {
        adapter.setListener(new CheapItemClickListener2(this));
        refreshLayout.setOnRefreshListener(new CheapRefreshListener(this));
    }

    @OnClick(R.id.fab)
    public void fab(View view) {
        // Hides the button before jumping the list back to its first row.
        fab.hide(true);
        listView.setSelection(0);
    }

    @Override
    public void hideFab() {
        // Hides the button now and runs EmptyTask 200 ms later on mHandler.
        mHandler.postDelayed(new EmptyTask(this), 200);
        fab.hide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cheap2, container, false);
        ViewUtils.inject(this, view);
        initData();
        initViews();
        bindListeners();
        return view;
    }

    @Override
    public void onLoadMore() {
        // Defers the reload by 200 ms through CheapReloadTask instead of loading inside the
        // callback.
        mHandler.postDelayed(new CheapReloadTask(this), 200);
    }

    @Override
    public void onRefresh() {
    }


    private Response.ErrorListener createErrorListener() {
        return new CheapErrorListener2(this);
    }

    /**
     * With items present it asks for backPage; with none it starts again from page 0. The backward
     * flag is set even when canLoad is false and nothing is sent.
     */
    final void loadBack() {
        backward = true;
        if (canLoad) {
            canLoad = false;
            if (!items.isEmpty()) {
                requestPage(backPage, "back");
            } else {
                requestPage(0, "back");
            }
        }
    }

    /**
     * With no items there is no page to go forward from, so no request is sent and the gate stays
     * open.
     */
    final void loadForward() {
        // The direction flag is cleared even when no request follows.
        backward = false;
        if (canLoad) {
            if (!items.isEmpty()) {
                canLoad = false;
                requestPage(forwardPage, "forward");
            }
        }
    }

    private Response.Listener<BaseListModel<CheapModel>> createSuccessListener() {
        return new CheapLoadListener2(this);
    }

    /**
     * Opens the item with this open item id through the SDK's ItemService, passing mTaokeMode
     * through unchanged; PayProcessCallback receives the outcome.
     */
    public void showTaokeItemDetail(String mItemId, int mTaokeMode) {
        TaeWebViewUiSettings mTaokeUISettings = new TaeWebViewUiSettings();
        TaokeParams taokeParams = new TaokeParams();
        taokeParams.pid = "YOUR_TAOKE_PID";
        taokeParams.unionId = "null";
        AlibabaSDK.getService(ItemService.class)
                .showTaokeItemDetailByOpenItemId(getCustomActivity(),
                        new PayProcessCallback(this), mTaokeUISettings,
                        mItemId, mTaokeMode, null, taokeParams);
    }

}

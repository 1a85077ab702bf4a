/*
 * Search filter page that shows hot search keywords and a grid of hot malls. onCreateView injects
 * the annotated views, creates the empty lists, binds the mall grid to its adapter, sends both GET
 * requests, and then attaches the grid click listener. Responses and errors are passed to separate
 * listener objects, each of which receives this fragment. The activity is captured in onAttach and
 * the hidden flag follows onHiddenChanged; back() uses both so that it finishes the activity only
 * while this page is showing.
 */
package com.briratro.lzn.core.search.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.search.Model.SearchHotkeyModel;
import com.briratro.lzn.core.search.Model.SearchHotmallModel;
import com.briratro.lzn.core.search.SearchActivity;
import com.briratro.lzn.core.search.adapter.SearchHotmallAdapter;
import com.briratro.lzn.core.search.ui.FlowLayout;
import com.briratro.lzn.ui.CustomGridView;
import com.briratro.lzn.volley.GsonRequest;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索筛选页面
 */
public class FragmentFilter extends BaseFragment {
    Logger logger = new Logger("FragmentFilter");

    SearchActivity searchActivity;
    /**
     * Last value passed to onHiddenChanged; it starts false, so back() treats the page as visible
     * until it is told otherwise.
     */
    private boolean hidden = false;

    //热门搜索关键词布局
    @ViewInject(R.id.filter_parent)
    LinearLayout filterParent;
    @ViewInject(R.id.flow_layout)
    FlowLayout flowLayout;
    List<SearchHotkeyModel> hotkeys;

    //返利商城
    @ViewInject(R.id.hotmall_gridview)
    private CustomGridView hotmallGridView;

    /**
     * The adapter wraps this exact list instance, so the list must be created in initData before
     * setupHotmallGrid builds the adapter. If the field were replaced later, the grid would keep
     * showing the old list.
     */
    List<SearchHotmallModel> hotmallList;
    SearchHotmallAdapter hotmallAdapter;


    /**
     * 初始化关键词布局实体元素
     */
    final TextView createHotkeyView(SearchHotkeyModel keyword) {

        // Each call inflates a fresh view, so no keyword view is shared between containers. The
        // click listener is handed the model, so a tap knows which keyword it belongs to.
        View keyView = LayoutInflater.from(getCustomActivity()).inflate(R.layout.item_search_hotkey, null);
        TextView keytextView = (TextView) keyView.findViewById(R.id.hotkey_tv);
        keytextView.setText(keyword.getKey());
        keytextView.setOnClickListener(new HotkeyClickListener(this,keyword));

        return keytextView;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        hotkeys = new ArrayList<>();
        hotmallList = new ArrayList<>();
    }

    /**
     * 设置返利商城布局
     */
    private void setupHotmallGrid() {
        hotmallAdapter = new SearchHotmallAdapter(hotmallList, getCustomActivity());
        hotmallGridView.setAdapter(hotmallAdapter);

        // The two requests are independent and either may answer first; each has its own success
        // and error listener.
        requestHotkeys();
        requestHotmalls();
    }

    /**
     * 设置事件监听器
     */
    private void setupListeners() {
        hotmallGridView.setOnItemClickListener(new HotmallClickListener(this));
    }



    /**
     * 请求搜索热门关键词接口
     */
    private void requestHotkeys() {
        // GsonRequest gets a reflective Type from HotkeyListType instead of a class literal.
        // BaseListModel<SearchHotkeyModel> is generic, and a class literal would lose its type
        // argument.
        GsonRequest<BaseListModel<SearchHotkeyModel>> request = new GsonRequest<>(
                Request.Method.GET, "http://shop-api.example/api/product/GetSearchHotKey",
                new HotkeyListType(this).getType(), hotkeySuccessListener(), hotkeyErrorListener());

        executeRequest(request);
    }

    private Response.Listener<BaseListModel<SearchHotkeyModel>> hotkeySuccessListener() {
        return new HotkeyResponseListener(this);
    }

    private Response.ErrorListener hotkeyErrorListener() {
        // Hotkey failures go to FilterErrorListener and mall failures go to HotmallErrorListener,
        // so the two requests can react to errors separately.
        return new FilterErrorListener(this);
    }


    /**
     * 请求搜索热门商城接口
     */
    private void requestHotmalls() {
        // Same pattern as requestHotkeys, but with the mall type and mall listeners; neither
        // request waits for the other.
        GsonRequest<BaseListModel<SearchHotmallModel>> request = new GsonRequest<>(
                Request.Method.GET, "http://shop-api.example/api/product/GetSearchHotMall",
                new HotmallListType(this).getType(), hotmallSuccessListener(), hotmallErrorListener());

        executeRequest(request);
    }

    private Response.Listener<BaseListModel<SearchHotmallModel>> hotmallSuccessListener() {
        return new HotmallResponseListener(this);
    }

    private Response.ErrorListener hotmallErrorListener() {
        return new HotmallErrorListener(this);
    }

    /**
     * 点击返回按钮响应的事件（关闭activity）
     */
    public void back() {
        // searchActivity is null before onAttach. While the page is hidden the call does nothing,
        // so only the visible page closes the activity.
        if (searchActivity != null && !hidden) {
            searchActivity.finish();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // this page can only live inside SearchActivity.
        searchActivity = (SearchActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        // Injection has to run before initData and setupHotmallGrid, because they use
        // hotmallGridView, which stays null until it is injected.
        ViewUtils.inject(this, view);

        // The order matters: the lists must exist before the adapter wraps hotmallList, and the
        // grid must hold its adapter before the requests are sent.
        initData();
        setupHotmallGrid();
        setupListeners();
        logger.debugLogIfDebug("---------->>>FragmentFilter.onCreateView");
        return view;
    }

    public void search(String keyword, boolean hasUpdate, String category) {
    }




    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored for back(), which ignores the button while the page is hidden.
        this.hidden = hidden;
    }


    @Override
    public void onPause() {
        super.onPause();
        logger.debugLogIfDebug("---------->>>FragmentFilter.onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        logger.debugLogIfDebug("---------->>>FragmentFilter.onStart");
    }


    @Override
    public void onStop() {
        super.onStop();
        logger.debugLogIfDebug("---------->>>FragmentFilter.onStop");

    }
}

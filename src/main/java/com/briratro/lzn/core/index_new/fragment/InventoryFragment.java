/*
 * Fragment showing an inventory list that pages in two directions through POST requests. Swipe
 * refresh calls loadBackPage with backPage and way "back", and the list's load-more calls
 * loadForwardPage with forwardPage and way "forward". Replies go to InventoryResponseListener or
 * InventoryErrorListener. Setup follows the lifecycle: items in onCreate, views in onCreateView,
 * and the list, first request and listeners in onActivityCreated.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.core.index_new.adapter.InventoryAdapter;
import com.briratro.lzn.core.index_new.model.InventoryModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.xList.FabHider;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;
import com.melnykov.fab.FloatingActionButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InventoryFragment extends BaseFragment implements FabHider,XListViewListener {

    //下拉刷新控件
    SwipeRefreshLayout refreshLayout;

    //列表控件
    XListViewNew listView;

    //返回顶部按钮
    FloatingActionButton fab;


    //适配器
    InventoryAdapter adapter;

    //数据列表
    List<InventoryModel> items;

    //起始页
    int backPage = 0;
    //结束页
    int forwardPage = 0;

    //加载中标志位
    boolean loading = false;

    //是否是向前加载更多
    boolean backward = true;

    //首次加载标志位
    boolean hasMore = true;

    //初始化集合
    private void initItems() {
        items = new ArrayList<>();
    }
    //页面初始化
    private void loadPage(int id,String way) {
        // getType gives the generic response type that GsonRequest decodes into.
        Type type = new InventoryListTypeToken(this).getType();

        // This flag is set before the request is queued, and this class never sets it back to
        // false. While it is true, loadBackPage and loadForwardPage send nothing.
        loading = true;
        executeRequest(new InventoryListRequest(this,Request.Method.POST, "http://api.shop.example/api/shaidan/getqingdan", type,
                listSuccessListener(), listErrorListener(),id, way));
    }
    //绑定控件
    private void bindViews(View v) {
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout);
        listView = (XListViewNew) v.findViewById(R.id.xlistview);
        fab = (FloatingActionButton) v.findViewById(R.id.fab);
    }
    //适配器绑定
    private void setupList() {
        listView.setHideFab(this);
        // Both of the list's own pull gestures start disabled, and refresh comes from the
        // SwipeRefreshLayout wired in setupListeners.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setSelector(getCustomActivity().getResources().getDrawable(R.drawable.trans));
        adapter = new InventoryAdapter(getCustomActivity(), items);
        listView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.key,
                R.color.key, R.color.key);
        // The back-to-top button starts hidden, and attachToListView lets list scrolling show and
        // hide it.
        fab.hide();
        fab.attachToListView(listView);

    }
    //加载下一页监听
    final void loadBackPage(){
        if (!loading){
            // backward records the direction of the pending request: true for back and false in
            // loadForwardPage.
            backward = true;
            loadPage(backPage,"back");
        }
    }
    //加载上一页监听
    private void loadForwardPage(){
        if (!loading){
            backward = false;
            loadPage(forwardPage,"forward");
        }
    }
    //监听设置
    private void setupListeners() {

        // Swipe refresh goes through loadBackPage, so it is ignored while loading is true.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBackPage();
            }
        });
        //点击监听
        fab.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View v) {listView.smoothScrollToPosition(0);}});
        // A tap marks the list as seen and opens its detail.
        listView.setOnItemClickListener(new InventoryItemClickListener(this));


    }
    //列表
    private Response.Listener<BaseListModel<InventoryModel>> listSuccessListener() {
        return new InventoryResponseListener(this);
    }
    //list errorListener
    private Response.ErrorListener listErrorListener() {
        return new InventoryErrorListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initItems();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's layout params are not resolved
        // against the container.
        View v = inflater.inflate(R.layout.fragment_inventory, null);
        bindViews(v);
        return v;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupList uses the views bound in onCreateView and the items list from onCreate, so it
        // runs here, before the first back request.
        setupList();
        loadPage(backPage,"back");
        loadingdialog.showLoading();
        // Listeners are attached last, after the first request is already queued.
        setupListeners();
    }

    /**
     * These lifecycle overrides only call super.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    /**
     * This is empty because the list's own pull refresh is disabled in setupList.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Load-more from the list asks for the forward page and is skipped while loading is true.
        loadForwardPage();
    }

    @Override
    public void hideFab() {
        // The list calls this through FabHider to hide the back-to-top button.
        fab.hide();
    }
}

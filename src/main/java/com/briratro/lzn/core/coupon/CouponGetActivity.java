/*
 * Lists claimable coupons page by page. onCreate creates the list and adapter, injects the views,
 * sets up the header with the user's points, and requests page 0 behind the loading dialog.
 * CouponListListener receives each page, stores it in fetchedItems and posts tasks on handler that
 * append it to couponList. LoadMoreTask requests the next page, guarded by isTouchable, which the
 * listener sets true again on each reply. Swipe refresh and list refresh both call refresh, which
 * only stops the spinner after 200 ms.
 */
package com.briratro.lzn.core.coupon;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.coupon.adapter.CouponAdapter;
import com.briratro.lzn.core.coupon.model.CouponSimpleModel;
import com.briratro.lzn.core.login.LoginChecker;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.stack.UserPrefs;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link com.briratro.lzn.base.Base2Activity} subclass.
 */
public class CouponGetActivity extends Base2Activity implements XListViewListener {
    @ViewInject(R.id.title_middle)
    private TextView titleMiddle;
    @ViewInject(R.id.title_right)
    private TextView titleRight;
    @ViewInject(R.id.title_left)
    private TextView titleLeft;

    @ViewInject(R.id.coupon_list)
    XListViewNew listView;

    @ViewInject(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private ImageLoader imageLoader;

    /**
     * Built in initView over couponList; AddItemsTask appends to that list and then notifies this
     * adapter.
     */
    CouponAdapter adapter;

    //首次加载标示
    boolean firstLoad = true;

    // 列表数据
    List<CouponSimpleModel> couponList = null;
    /**
     * Hand-off slot between CouponListListener and AddItemsTask: it is written before the task is
     * posted and read when the task runs.
     */
    List<CouponSimpleModel> fetchedItems = null;

    // onLoadMore时用到
    int page = 0;

    // 异步处理
    public Handler handler = new Handler();

    /**
     * Cleared by LoadMoreTask and set again by RefreshDoneTask.
     */
    boolean refreshReady = true;

    // region Listeners

    @Override
    public Response.ErrorListener errorListener() {
        // List request failures go to CouponGetErrorListener instead of the base activity's error
        // handling.
        return new CouponGetErrorListener(this);
    }

    // 列表请求监听
    private Response.Listener<BaseListModel<CouponSimpleModel>> createListListener() {
        return new CouponListListener(this);
    }

    // endregion

    // region Requests

    // 優惠券列表加载
    protected void loadCouponPage(int page) {
        // 作成request
        CouponListRequest request = new CouponListRequest(
                this,
                Request.Method.POST,
                "https://api.example/api/product/GetCouponList",
                new CouponListTypeToken(this).getType(),
                createListListener(),
                errorListener(),
                page);
        // Replies arrive in CouponListListener, which also resets isTouchable, the loading dialog
        // and the swipe spinner.
        executeRequest(request);
    }

    // endregion

    // region Inits

    // 標準視図更新
    @Override
    protected void initView() {
        // image loader
        imageLoader = RequestManager.getImageLoader();
        couponList = new ArrayList<CouponSimpleModel>();
        // Created before initData injects the views; it is attached to the list only in
        // initListeners.
        adapter = new CouponAdapter(this, couponList, imageLoader);
    }

    // 標準初期化
    @Override
    protected void initData() {
        // Must come before initListeners, which uses every injected view; it also binds the
        // @OnClick handlers.
        ViewUtils.inject(this);
    }

    // 標準註冊
    @Override
    protected void initListeners() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.coupon_get_header, null);
        TextView top_tip = (TextView) headerView.findViewById(R.id.coupon_tip);

        titleMiddle.setText(getText(R.string.coupon_detail_m));

        titleRight.setText(getText(R.string.coupon_of_my));

        titleLeft.setText(getText(R.string.back));

        // Falls back to the fixed default when no points string is stored in userInfo, then trims
        // surrounding spaces.
        String points = PrefsUtil.getString(this, "points", "积分0 / 金币0", "userInfo").trim();
        SpannableString coloredPoints = new SpannableString(points);
        // One span covers the whole string, from 0 to its length, so all of it takes the fixed
        // color.
        coloredPoints.setSpan(new ForegroundColorSpan(Color.argb(255, 245, 78, 84)), 0, coloredPoints.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        top_tip.setText(getText(R.string.my_assets));
        top_tip.append("  ");
        top_tip.append(coloredPoints);

        refreshLayout.setColorSchemeResources(R.color.key, R.color.key, R.color.key);

        // 设置状态
        listView.addHeaderView(headerView);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setAdapter(adapter);

        // Only the points line depends on login; the header itself stays in the list either way.
        if(UserPrefs.isLogin(this)){
            top_tip.setVisibility(View.VISIBLE);
        }else{
            top_tip.setVisibility(View.GONE);
        }

        // load data
        loadCouponPage(page);
        // Shown after the request is queued; CouponListListener dismisses it on any reply that
        // reaches the success listener.
        loadingDialog.show();
    }

    // 注冊処理
    @Override
    protected void initRequests() {
        refreshLayout.setOnRefreshListener(new CouponRefreshListener(this));
    }

    // endregion

    // region functions

    // 刷新
    final void refresh() {
        // Does not reload data; after 200 ms RefreshDoneTask only re-arms refreshReady and stops
        // the spinner.
        handler.postDelayed(new RefreshDoneTask(this), 200);
    }

    // endregion

    //region Int
    @OnClick(R.id.title_left)
    public void back(View view) {
        this.finish();
    }

    //跳轉到我的優惠券
    @OnClick(R.id.title_right)
    public void myCoupon(View view) {
        // MyCouponLoginListener opens the user's coupons once the login check passes.
        LoginChecker checker = new LoginChecker(this, new MyCouponLoginListener(this));
        checker.checkLogin();
    }

    //endregion

    //region Activity

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_get);
        initView();
        initData();
        initListeners();
        initRequests();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        // Delayed by 200 ms; LoadMoreTask decides which page to fetch.
        handler.postDelayed(new LoadMoreTask(this), 200);
    }

    //endregion


}

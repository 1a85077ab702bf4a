/*
 * Shows one coupon and lets the user claim it. onCreate reads the coupon id from the intent,
 * injects the views and posts a detail request; CouponDetailListener hands the result to
 * CouponDetailUpdater on the handler, which fills the views and sets received. A tap on the claim
 * button runs a login check, then CouponDetailLoginListener sends a receive request gated by
 * received and requestReady, and CouponDialogRunnable shows the outcome in dialog. The timer
 * re-opens the requestReady gate after 1.5 s and is cancelled when the activity is destroyed.
 */
package com.briratro.lzn.core.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.core.coupon.dialog.CouponDialog;
import com.briratro.lzn.core.coupon.model.CouponDetailModel;
import com.briratro.lzn.core.coupon.model.CouponDialogModel;
import com.briratro.lzn.core.goods.ToBuyActivity;
import com.briratro.lzn.core.login.LoginChecker;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.personInfo.MyCouponActivity;
import com.briratro.lzn.core.personInfo.MessageUrlHandler;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;

import java.util.Timer;

/**
 * A {@link com.briratro.lzn.base.Base2Activity} subclass.
 */
public class CouponDetailActivity extends Base2Activity {
    @ViewInject(R.id.title_middle)
    private TextView titleMiddle;
    @ViewInject(R.id.title_right)
    private TextView titleRight;
    @ViewInject(R.id.title_left)
    private TextView titleLeft;

    @ViewInject(R.id.coupon_item_nv)
    NetworkImageView couponImage;

    @ViewInject(R.id.coupon_item_title)
    TextView couponTitle;

    @ViewInject(R.id.get_coupon_now)
    TextView getCouponButton;

    @ViewInject(R.id.coupon_content)
    TextView couponContent;

    @ViewInject(R.id.coupon_content_two)
    TextView couponContentTwo;

    @ViewInject(R.id.scrollView)
    ScrollView scrollView;

    // inner use
    String couponId;
    ImageLoader imageLoader;
    /**
     * Starts true, so the claim button does nothing until a detail response with state 0 that is
     * not yet received sets it false.
     */
    boolean received = true;

    //防止动画未完成 重复请求
    boolean requestReady = true;

    // 重试检查机制
    Timer timer = new Timer();

    //商城链接
    String mallUrl = "";

    //异步处理
    Handler handler = new MessageUrlHandler(this);

    /**
     * Set by CouponDialogRunnable for each claim result and dismissed by the dialog's click
     * listeners; it stays null until the first receive response.
     */
    CouponDialog dialog = null;

    // region Listeners

    // detail response
    private Response.Listener<BaseModel<CouponDetailModel>> createDetailListener() {
        return new CouponDetailListener(this);
    }

    // dialog response
    private Response.Listener<BaseModel<CouponDialogModel>> createDialogListener() {
        return new CouponReceiveListener(this);
    }

    // endregion

    // region Requests

    // 請求優惠券詳情
    protected void loadCouponDetail(String couponId) {
        // 作成request
        CouponDetailRequest request = new CouponDetailRequest(
                this,
                Request.Method.POST,
                "https://api.example/api/product/GetCoupon",
                new CouponDetailTypeToken(this).getType(),
                createDetailListener(),
                errorListener(),
                couponId);
        executeRequest(request);
    }

    // 領取優惠券
    protected void receiveCoupon(String couponId) {
        // 作成request
        CouponReceiveRequest request = new CouponReceiveRequest(
                this,
                Request.Method.POST,
                "https://api.example/api/user/ReceiveCoupon",
                new CouponDialogTypeToken(this).getType(),
                createDialogListener(),
                errorListener(),
                couponId);
        // Sent at most once per 1.5 s window because the caller clears requestReady first; a state
        // 1 reply re-opens the gate at once.
        executeRequest(request);
    }

    // endregion

    // region Inits

    // 標準視図更新
    @Override
    protected void initView() {
        // The launching intent must carry extras with "id"; without extras getExtras returns null
        // and the next line throws.
        Bundle bundle = getIntent().getExtras();
        couponId = bundle.getString("id");

        // image loader
        imageLoader = RequestManager.getImageLoader();

    }

    // 標準初期化
    @Override
    protected void initData() {
        // Must run before initListeners, which writes the injected title views; it also binds the
        // @OnClick handlers below.
        ViewUtils.inject(this);
    }

    // 標準註冊
    @Override
    protected void initListeners() {
        titleMiddle.setText(getText(R.string.coupon_detail));

        titleRight.setVisibility(View.GONE);

        titleLeft.setText(getText(R.string.back));

        // load data
        loadCouponDetail(couponId);
    }

    // 注冊処理
    @Override
    protected void initRequests() {
    }

    // endregion

    //region Int
    @OnClick(R.id.title_left)
    public void back(View view) {
        this.finish();
    }

    //領取優惠券
    @OnClick(R.id.get_coupon_now)
    public void getCoupon(View view) {
        LoginChecker checker = new LoginChecker(this, new CouponDetailLoginListener(this));
        // The receive request is sent from the callback, CouponDetailLoginListener.onLoggedIn, not
        // from this click.
        checker.checkLogin();
    }

    //跳轉我的優惠券
    @OnClick(R.id.my_coupon)
    public void myCoupon(View view) {
        Intent intent = new Intent();
        intent.setClass(this, MyCouponActivity.class);
        startActivity(intent);
    }

    //endregion

    // region Activity

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        // The four init steps run in this order: intent data, view injection, titles and detail
        // load, then the request hook, which is empty here.
        initView();
        initData();
        initListeners();
        initRequests();
    }

    @Override
    protected void onDestroy() {
        // Cancelling discards any pending FlagResetTask; a java.util.Timer accepts no new tasks
        // after cancel.
        super.onDestroy();

        // 停止定时器
        timer.cancel();
    }

    // endregion

    //跳转商城
    @OnClick(R.id.coupon_item_nv)
    public void toMall(View v) {
        // mallUrl stays empty until the detail response sets it, so taps on the image before that,
        // or with a null or empty URL, do nothing.
        if (!TextUtils.isEmpty(mallUrl)) {
            Intent intent = new Intent();
            intent.setClass(this, ToBuyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", mallUrl);
            // ToBuyActivity gets the mall URL and an empty title, the same extras the success
            // dialog sends.
            bundle.putString("title", "");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}

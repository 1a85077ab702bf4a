/*
 * Shows one inventory detail, fetched by the id passed in the launching intent, in a list with a
 * header and a share footer. initData reads the id and fixes the share title, text, image and
 * link; initView finds the title views and inflates the header and footer into the list;
 * initListeners sets up the list and adapter and then starts the detail request. Sharing goes
 * through ShareManager.share with those fixed fields, either from the footer buttons or from a
 * ShareDialog whose actions each get a listener holding the dialog. reportShare sends a POST whose
 * success is handled by createShareListener.
 */
package com.briratro.lzn.core.index_new;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.DensityUtil;
import com.briratro.lzn.core.index_new.adapter.InventoryDetailAdapter;
import com.briratro.lzn.core.index_new.model.InventoryDetailItemModel;
import com.briratro.lzn.core.index_new.model.InventoryDetailModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.ShareManager;
import com.briratro.lzn.volley.GsonRequest;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

// 清单详情activity

public class InventoryDetailActivity extends Base2Activity implements XListViewListener {

    private TextView titleLeft;
    private TextView titleMiddle;
    private ImageView titleRight;

    // head
    TextView titleTextView;
    NetworkImageView headerImage;
    TextView browseTextView;
    TextView contentTextView;

    // footer
    private LinearLayout weixinParent;
    private LinearLayout friendParent;
    private LinearLayout qqParent;

    // listview
    XListViewNew listView;
    InventoryDetailAdapter adapter;
    List<InventoryDetailItemModel> items;

    // data
    String detailId;

    ImageLoader imageLoader;

    /*相应url*/
    String appUrl;
    String shareImageUrl;
    String shareTitle;
    String shareContent;

    /**
     * 启动清单详情页
     */
    public static void start(Context context, String id) {
        // The id travels as the "id" extra, which initData reads back into detailId.
        Intent intent = new Intent(context,
                InventoryDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    // share
    void shareTo(String channel, ShareDialog shareDialog) {
        // The title, text, image and link set in initData are used for every channel; only channel
        // differs from call to call.
        ShareManager.share(this, shareTitle, shareContent, shareImageUrl,
                appUrl, channel, new ShareDialogActionListener(this, shareDialog));
    }

    /**
     * 获取清单详情
     */
    private void loadDetail(String id) {
        // The id is appended to the query string unencoded; the response is parsed as
        // BaseModel<InventoryDetailModel> using the type from InventoryDetailTypeToken.
        executeRequest(new GsonRequest<BaseModel<InventoryDetailModel>>(Request.Method.GET, "http://api.deals.example/api/shaidan/getqingdan?id=" + id, new InventoryDetailTypeToken(this).getType(), createDetailListener(), createErrorListener()));
    }

    /**
     * 清单详情成功回调
     */
    private Response.Listener<BaseModel<InventoryDetailModel>> createDetailListener() {
        return new InventoryDetailLoadListener(this);
    }

    /**
     * 分享成功回调
     */
    private Response.Listener<BaseModel> createShareListener() {
        // Used only by reportShare as the success callback for the share report.
        return new InventoryEmptyResponseListener(this);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 弹出分享对话框
     */
    final void showShareDialog() {

        // Each action gets its own listener with a reference to this dialog.
        ShareDialog shareDialog = new ShareDialog(this);
        // Touching outside the dialog does not cancel it.
        shareDialog.setCanceledOnTouchOutside(false);
        shareDialog.actions.setQqAction(new WechatMomentsShareListener(this, shareDialog));
        shareDialog.actions.setWeixinAction(new WechatShareListener(this, shareDialog));
        shareDialog.actions.setFriendAction(new QqShareListener(this, shareDialog));
        // The cancel action is given the dismiss listener, while the other three actions get share
        // listeners.
        shareDialog.actions.setCancelAction(new ShareDialogDismissListener(this, shareDialog));

        shareDialog.show();

    }

    @Override
    protected void initData() {

        // Null when the activity was opened without the "id" extra, as start() always supplies it.
        detailId = getIntent().getStringExtra("id");
        items = new ArrayList<InventoryDetailItemModel>();


        // This is the shared loader from RequestManager, not one owned by this activity.
        imageLoader = RequestManager.getImageLoader();

        /*相应url*/
        appUrl = "http://www.deals.example/app";
        shareImageUrl = "http://m.deals.example/shopapp/content/img/icon114.png";
        // The share title and text come from string resources, so they follow the app locale.
        shareTitle = getText(R.string.share_title).toString();
        shareContent = getText(R.string.share_content).toString();

    }

    @Override
    protected void initView() {

        titleLeft = (TextView) findViewById(R.id.title_left);
        titleMiddle = (TextView) findViewById(R.id.title_middle);
        titleRight = (ImageView) findViewById(R.id.title_right_iv);

        // listview views
        listView = (XListViewNew) findViewById(R.id.xlistview);

        // add header to listview
        View headerView = LayoutInflater.from(this).inflate(R.layout.inventorydetail_listview_head, null);
        // The header and footer are added here, before initListeners calls setAdapter, because older
        // ListView versions reject header views added after an adapter is set.
        listView.addHeaderView(headerView);

        // These header views belong to headerView, not the activity layout, so they are looked up
        // on headerView.
        titleTextView = (TextView) headerView.findViewById(R.id.title_tv);
        headerImage = (NetworkImageView) headerView.findViewById(R.id.title_iv);
        browseTextView = (TextView) headerView.findViewById(R.id.browse_tv);
        contentTextView = (TextView) headerView.findViewById(R.id.content_tv);

        // footer views
        View footerView = LayoutInflater.from(this).inflate(R.layout.inventorydetail_listview_footer, null);
        listView.removeFooter();
        listView.addFooterView(footerView);

        // The share buttons live in the footer view and are found on it for the same reason.
        weixinParent = (LinearLayout) footerView.findViewById(R.id.weixin_parent);
        friendParent = (LinearLayout) footerView.findViewById(R.id.friend_parent);
        qqParent = (LinearLayout) footerView.findViewById(R.id.qq_parent);
    }

    @Override
    protected void initListeners() {

        titleLeft.setText(getText(R.string.back));
        titleMiddle.setText("清单详情");

        titleRight.setImageResource(R.drawable.selector_ic_share);

        // set image size
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(DensityUtil.getScreenWidth(this), DensityUtil.getScreenWidth(this) / 2);
        headerImage.setLayoutParams(imageParams);

        // config listview
        listView.setVisibility(View.INVISIBLE);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setSelector(getResources().getDrawable(R.drawable.trans));

        // adapter
        adapter = new InventoryDetailAdapter(this, items);
        listView.setAdapter(adapter);

        // load detail
        loadDetail(detailId);

        StatisticsUtil.record();
    }

    @Override
    protected void initRequests() {

        // close inventory detail activity
        titleLeft.setOnClickListener(new InventoryCloseClickListener(this));
        // 分享
        titleRight.setOnClickListener(new InventoryLoadClickListener(this));
        // 微信
        weixinParent.setOnClickListener(new InventoryShareWechatClickListener(this));
        // 朋友圈
        friendParent.setOnClickListener(new InventoryShareMomentsClickListener(this));
        //QQ分享
        qqParent.setOnClickListener(new QqShareClickListener(this));
    }

    /**
     * create detail error listener
     */
    public Response.ErrorListener createErrorListener() {
        return new InventoryDetailErrorListener(this);
    }

    /**
     * synchronized serializes calls on this activity; the POST body carries nothing from this
     * class, and its reply is parsed as a plain BaseModel.
     */
    protected synchronized void reportShare() {

        executeRequest(new InventoryDetailRequest(this, Request.Method.POST, "http://api.deals.example/api/user/successshare", BaseModel.class, createShareListener(), errorListener()));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventorydetail_activity);
        // initData must run first: initListeners builds the adapter from items and loads detailId.
        // initView must also run before initRequests, which uses the views it finds.
        initData();
        initView();
        initListeners();
        initRequests();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

}

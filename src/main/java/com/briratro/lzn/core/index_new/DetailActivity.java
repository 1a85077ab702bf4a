/*
 * Shows a single pick or news item. onCreate reads the intent, builds a list with a header view,
 * DetailAdapter content rows and a WebView footer, connects the title and bottom-bar buttons, and
 * then loads the detail. isSelect decides which endpoints the detail and the collect toggle use,
 * where comments are posted, and shareType. Separate listener and callback classes fill the
 * package fields (head views, contentList, buy and share texts) and call back into share,
 * reportShare and postComment. The Timer and the ready flag restrict collect taps, and the Timer
 * is cancelled in onDestroy.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.R;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.core.goods.ToBuyActivity;
import com.briratro.lzn.core.index_new.adapter.DetailAdapter;
import com.briratro.lzn.core.index_new.model.DetailContentModel;
import com.briratro.lzn.core.login.LoginChecker;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.ShareManager;
import com.briratro.lzn.volley.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 详情页面: a pick ("isSelect" true) or a news item (extra "id"), with its content blocks,
 * collect, buy, share and comments.
 */
public class DetailActivity extends Base2Activity implements View.OnClickListener {

    /**
     * The id from the "id" extra, added to the end of every detail and collect URL.
     */
    String productId;
    /**
     * Starts out equal to productId.
     */
    String detailId;
    boolean isSelect;
    String tbId;
    int mallId;
    /**
     * Where a comment is posted: picks and news keep their comments apart.
     */
    String commentTarget;
    /**
     * "product" for picks and "broke" for news, chosen in initView together with commentTarget.
     */
    String shareType;
    ImageLoader imageLoader;

    NetworkImageView picView;
    View expiredView;
    TextView titleView, mallView, nameView, timeView, commentCountView;
    ImageView collectView;
    /**
     * The star's local state. It is flipped on each accepted tap, before the server replies.
     */
    boolean isCollected;
    int reviewCount;

    /**
     * A tap on buy does nothing while buyUrl is null.
     */
    String buyUrl, shareUrl, shareImage, shareTitle, shareText, shareSummary, shareTargetUrl;

    ListView contentView;
    List<DetailContentModel> contentList;
    BaseAdapter contentAdapter;
    WebView webView;

    /**
     * False for a second after a collect tap, so that a double tap sends one request.
     */
    volatile boolean ready = true;
    /**
     * One Timer thread per activity, used only for collect taps and cancelled in onDestroy.
     */
    private Timer timer = new Timer();

    private TextView backView, buyView, writeView;
    private ImageView shareView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // initView runs first because initListeners builds DetailAdapter from the contentList and
        // isSelect that initView sets. initRequests uses the views that initData finds.
        initView();
        initData();
        initListeners();
        initRequests();
        loadDetail();
    }

    @Override
    protected void initView() {
        productId = getIntent().getStringExtra("id");
        detailId = productId;
        // Defaults to false, so an intent without this extra opens a news item.
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        if (isSelect) {
            commentTarget = "http://api.shop.example/api/Product/AddReview";
            shareType = "product";
        } else {
            commentTarget = "http://api.shop.example/api/Product/AddBrokeReview";
            shareType = "broke";
        }
        imageLoader = RequestManager.getImageLoader();
        contentList = new ArrayList<DetailContentModel>();
    }

    @Override
    protected void initData() {
        backView = (TextView) findViewById(R.id.title_left);
        shareView = (ImageView) findViewById(R.id.title_right_iv);
        collectView = (ImageView) findViewById(R.id.title_favorites_iv);
        contentView = (ListView) findViewById(R.id.detail_list);
        commentCountView = (TextView) findViewById(R.id.comment_sum_tv);
        writeView = (TextView) findViewById(R.id.edit_comment_tv);
        buyView = (TextView) findViewById(R.id.detail_buy);
        // The head (picture, title, mall, author, time) scrolls above the content blocks and the
        // page below them.
        View head = LayoutInflater.from(this).inflate(R.layout.detail_header, null);
        picView = (NetworkImageView) head.findViewById(R.id.detail_pic);
        expiredView = head.findViewById(R.id.detail_expired);
        titleView = (TextView) head.findViewById(R.id.detail_title);
        mallView = (TextView) head.findViewById(R.id.detail_item_mall);
        nameView = (TextView) head.findViewById(R.id.detail_item_user);
        timeView = (TextView) head.findViewById(R.id.detail_item_time);
        // The footer WebView is inflated without a parent. Its client is attached in
        // initListeners.
        webView = (WebView) LayoutInflater.from(this).inflate(R.layout.detail_web, null);
        // The header and footer are added before initListeners calls setAdapter, which older
        // ListView versions require.
        contentView.addHeaderView(head);
        contentView.addFooterView(webView);
    }

    @Override
    protected void initListeners() {
        // The adapter is given contentList itself, so rows change through that shared list.
        contentAdapter = new DetailAdapter(contentList, this, imageLoader, new UrlSpanHandler(this), isSelect);
        contentView.setAdapter(contentAdapter);
        webView.setWebViewClient(new DetailWebViewClient(this));
    }

    @Override
    protected void initRequests() {
        backView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        collectView.setOnClickListener(this);
        commentCountView.setOnClickListener(this);
        writeView.setOnClickListener(this);
        buyView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity rather than by id.
        if (v == backView) {
            finish();
        } else if (v == shareView) {
            showShareDialog();
        } else if (v == collectView) {
            collect();
        } else if (v == commentCountView) {
            // Both comment entries require a login. The callback runs only after LoginChecker is
            // satisfied.
            new LoginChecker(this, new CommentLoginCallback(this)).checkLogin();
        } else if (v == writeView) {
            new LoginChecker(this, new CommentDialogLoginCallback(this)).checkLogin();
        } else if (v == buyView && buyUrl != null) {
            Intent intent = new Intent(this, ToBuyActivity.class);
            intent.putExtra("url", buyUrl);
            intent.putExtra("title", shareTitle);
            startActivity(intent);
        }
    }

    private void loadDetail() {
        showLoading();
        // isSelect picks the pick or the news endpoint. For example, a news item with id "42"
        // requests GetBroke with id=42.
        String url = isSelect ? "http://api.shop.example/api/Product/GetProduct?id="
                : "http://api.shop.example/api/Product/GetBroke?id=";
        executeRequest(new DetailRequest(this, Request.Method.GET, url + productId,
                new DetailTypeToken2(this).getType(), new DetailResponseListener2(this), errorListener()));
    }

    /**
     * 收藏: the star changes at once; the server keeps the state for the user.
     */
    private void collect() {
        // A tap that comes less than a second after the last accepted tap is dropped.
        if (!ready) {
            return;
        }
        ready = false;
        // The task runs on the Timer's own thread after 1000 ms, which is why ready is volatile.
        timer.schedule(new ReadyTimerTask(this), 1000);
        // The star flips right away. The request sends only the id, not the new state.
        isCollected = !isCollected;
        collectView.setImageResource(isCollected ? R.drawable.detial_ic_collect_s : R.drawable.detial_ic_collect_n);
        String url = isSelect ? "http://api.shop.example/api/Product/SetCollect?id="
                : "http://api.shop.example/api/Product/SetBrokeCollect?id=";
        executeRequest(new DetailModelRequest(this, Request.Method.POST, url + productId, BaseModel.class,
                new ModelResponseListener(this), errorListener()));
    }

    /**
     * Each of the four dialog actions receives the dialog so it can close it.
     */
    final void showShareDialog() {
        final ShareDialog dialog = new ShareDialog(this);
        dialog.actions.setWeixinAction(new DetailWechatShareCallback(this, dialog));
        dialog.actions.setQqAction(new MomentsShareCallback(this, dialog));
        dialog.actions.setFriendAction(new QqShareListener2(this, dialog));
        dialog.actions.setCancelAction(new DetailDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Sends the share fields that are currently set to the chosen platform.
     * DetailShareDialogListener gets the result along with the dialog.
     */
    final void share(String platformName, ShareDialog dialog) {
        ShareManager.share(this, shareTitle, shareText, shareImage, shareUrl, platformName,
                new DetailShareDialogListener(this, dialog));
    }

    final void reportShare() {
        executeRequest(new DetailShareRequest(this, Request.Method.POST,
                "http://api.shop.example/api/product/successshare", BaseModel.class,
                new NoOpDetailResponseListener(this), errorListener()));
    }

    /**
     * url is the comment endpoint to use, such as commentTarget. productId, reviewId and text are
     * passed to CommentPostRequest unchanged.
     */
    final void postComment(String url, String productId, String reviewId, String text) {
        executeRequest(new CommentPostRequest(this, Request.Method.POST, url, new CommentResponseType(this).getType(),
                new DetailCommentResponseListener(this), errorListener(), productId, reviewId, text));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the Timer so its thread ends with the activity, and drops any reset that has not
        // run yet.
        timer.cancel();
    }
}

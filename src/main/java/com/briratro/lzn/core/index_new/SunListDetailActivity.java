/*
 * Shows one post, identified by the "productid" extra, with a header, a row of who-liked avatars
 * and a paged comment list, plus follow, like, comment, reply, copy and share actions. onCreate
 * reads extras, binds views and wires listeners, then fires the detail, who-liked and first
 * comment requests; onResume asks for the detail again through refreshDetail. Responses and clicks
 * go to small listener classes built with this activity, which reach its package-private fields,
 * so the comments list, adapter, views and flags are state shared with them. Comment pages are
 * fetched by cursor and guarded by isLoadingComments.
 */
package com.briratro.lzn.core.index_new;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.R;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.DensityUtil;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.comment.ReplySelectListener;
import com.briratro.lzn.core.comment.adapter.CommentAdapter;
import com.briratro.lzn.core.comment.adapter.CommentAdapterListener;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.comment.ui.CommentDialog;
import com.briratro.lzn.core.comment.ui.OptionDialog;
import com.briratro.lzn.core.display.ui.RelationLayout;
import com.briratro.lzn.core.index_new.model.SunListDetailModel;
import com.briratro.lzn.core.index_new.model.WhoLikeModel;
import com.briratro.lzn.core.index_new.ui.CircleImageView;
import com.briratro.lzn.core.login.LoginChecker;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.ShareManager;
import com.briratro.lzn.volley.GsonRequest;
import com.briratro.lzn.volley.NetworkImageView2;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 晒单详情页面
 */
public class SunListDetailActivity extends Base2Activity implements
        CommentAdapterListener, ReplySelectListener, XListViewListener {
    String productId;
    boolean isFromComment;
    /**
     * Built in initListeners over the comments list, with this activity passed both to the
     * constructor and to setListener.
     */
    CommentAdapter adapter;
    /**
     * Holds the loaded comments in list order. The adapter is built on this same instance, and
     * refreshData and loadMoreComments take their cursors from its first and last entries.
     */
    List<CommentModel> comments;
    ImageLoader imageLoader;
    private TextView titleLeft, titleMiddle;
    private ImageView titleRightImage;
    SwipeRefreshLayout refreshLayout;
    XListViewNew listView;
    // header
    CircleImageView headImage;
    private LinearLayout nameLayout;
    TextView nameView, timeView;
    RelationLayout followButton;
    LinearLayout imageContainer;
    TextView contentView;
    NetworkImageView productImage;
    TextView goodTitleView, priceView, whereBuyView;
    private TextView remindView;
    LinearLayout whereBuyLayout;
    private TextView goodBuyView;
    TextView whoLikeTitleText;
    LinearLayout whoLikeContainer;
    HorizontalScrollView whoLikeLayout;
    TextView commentCountText;
    // footer
    TextView likeButton;
    TextView commentButton;
    private TextView bottomWriteView;
    private int pageIndex = 0;
    /**
     * Set when a comment page request starts. While it is true, refreshData and
     * loadMoreComments only stop their spinners and send no new request.
     */
    boolean isLoadingComments = false;
    /**
     * True when the latest comment request pages "back" (the first load and refreshData), false
     * for the "forward" requests from loadMoreComments. It is set before the request is sent.
     */
    boolean isBackDirection = true;
    boolean hasMore = true;
    private Handler handler = new Handler();
    /**
     * Filled once in initView and sent unchanged by share() to every target.
     */
    String shareTitle, shareAppUrl, shareContent, shareImageUrl;
    SunListDetailModel detailModel;
    /**
     * True until the first refreshData call clears it; the first comment page from onCreate is
     * sent while it is still true.
     */
    boolean isInitialLoad = true;
    int commentCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunlist_detail);
        // Order matters: initView sets productId and the share texts, initData must follow
        // setContentView to find views, and initListeners and initRequests use those views, so all
        // four precede the requests below.
        initView();
        initData();
        initListeners();
        initRequests();
        loadDetail();
        StatisticsUtil.recordPageView();
        requestWhoLike(productId);
        // The first comment page uses cursor "0" in the "back" direction. refreshData
        // makes the same call when no comments are held.
        loadComments("0", productId, "back");
    }

    @Override
    protected void initView() {
        // Get the request ID
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, and productId would then reach
        // the request URLs as the text null.
        productId = intent.getStringExtra("productid");
        // Defaults to false when the extra is absent.
        isFromComment = intent.getBooleanExtra("isFromComment", false);
        imageLoader = RequestManager.getImageLoader();
        // Created here so that initListeners can hand this same list to the CommentAdapter.
        comments = new ArrayList<CommentModel>();
        shareAppUrl = "http://www.shop.example/app";
        shareImageUrl = "http://m.shop.example/app/content/img/icon114.png";
        // getText returns a CharSequence; toString keeps only the plain characters and drops any
        // styling.
        shareTitle = getText(R.string.share_title).toString();
        shareContent = getText(R.string.share_content).toString();
    }

    @Override
    protected void initData() {
        titleLeft = (TextView) findViewById(R.id.title_left);
        titleMiddle = (TextView) findViewById(R.id.title_middle);
        titleRightImage = (ImageView) findViewById(R.id.title_right_iv);
        listView = (XListViewNew) findViewById(R.id.xlistview);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // add list view header
        View headerView = LayoutInflater.from(this).inflate(R.layout.sunlistdetail_listview_head, null);
        listView.addHeaderView(headerView);
        // Header widgets are looked up on headerView, whose layout is inflated separately;
        // remindView and the bottom bar views below come from the activity's own layout.
        headImage = (CircleImageView) headerView.findViewById(R.id.head_iv);
        nameLayout = (LinearLayout) headerView.findViewById(R.id.name_ly);
        nameView = (TextView) headerView.findViewById(R.id.name_tv);
        timeView = (TextView) headerView.findViewById(R.id.time_tv);
        followButton = (RelationLayout) headerView.findViewById(R.id.relation_ly);
        imageContainer = (LinearLayout) headerView.findViewById(R.id.content_ly);
        contentView = (TextView) headerView.findViewById(R.id.content_tv);
        productImage = (NetworkImageView) headerView.findViewById(R.id.good_iv);
        goodTitleView = (TextView) headerView.findViewById(R.id.good_title_tv);
        priceView = (TextView) headerView.findViewById(R.id.price_tv);
        whereBuyView = (TextView) headerView.findViewById(R.id.wherebuy_tv);
        whereBuyLayout = (LinearLayout) headerView.findViewById(R.id.wherebuy_ly);
        goodBuyView = (TextView) headerView.findViewById(R.id.good_buy_tv);
        whoLikeTitleText = (TextView) headerView.findViewById(R.id.like_tv);
        whoLikeContainer = (LinearLayout) headerView.findViewById(R.id.like_ly);
        whoLikeLayout = (HorizontalScrollView) headerView.findViewById(R.id.like_hs);
        commentCountText = (TextView) headerView.findViewById(R.id.comment_tv);
        remindView = (TextView) findViewById(R.id.remind_tv);
        likeButton = (TextView) findViewById(R.id.bottom_like_tv);
        commentButton = (TextView) findViewById(R.id.bottom_comment_tv);
        bottomWriteView = (TextView) findViewById(R.id.bottom_write_tv);
    }

    @Override
    protected void initListeners() {
        titleLeft.setText(getText(R.string.back));
        titleMiddle.setText("晒单详情");
        titleRightImage.setImageResource(R.drawable.selector_ic_share);
        // The adapter gets this activity twice, through the constructor and through setListener,
        // and it shares the comments list created in initView.
        adapter = new CommentAdapter(this, comments, imageLoader, this);
        adapter.setListener(this);
        refreshLayout.setColorSchemeResources(R.color.key, R.color.key,
                R.color.key);
        // INVISIBLE hides the list but keeps its space in the layout.
        listView.setVisibility(View.INVISIBLE);
        listView.setXListViewListener(this);
        listView.setAdapter(adapter);
        // Paging works by pulling up at the list's end, which reaches onLoadMore. The list's own
        // pull-down refresh is off, and swipe refreshes go to the SunListRefreshListener set in
        // initRequests.
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
    }

    @Override
    protected void initRequests() {
        // Each listener is built with this activity and calls back into it, so these must be set
        // after initData has found the views.
        titleLeft.setOnClickListener(new CloseClickListener(this));
        titleRightImage.setOnClickListener(new ActionClickListener(this));
        headImage.setOnClickListener(new OpenUserProfileListener(this));
        nameLayout.setOnClickListener(new OpenUserNameListener(this));
        whereBuyLayout.setOnClickListener(new WhereBuyClickListener(this));
        likeButton.setOnClickListener(new ShareClickListener(this));
        commentButton.setOnClickListener(new CommentTabClickListener(this));
        bottomWriteView.setOnClickListener(new ShowCommentEditorListener(this));
        refreshLayout.setOnRefreshListener(new SunListRefreshListener(this));
        listView.setOnItemClickListener(new CommentItemClickListener(this));
        followButton.setFollowOnclickListener(new FollowToggleListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the editor for a new top-level comment, with its submit button wired to a
     * CommentSubmitListener that holds this dialog.
     */
    final void afterLogin() {
        final CommentDialog dialog = new CommentDialog(this);
        dialog.titleView.setText("发表评论");
        dialog.submitButton.setOnClickListener(new CommentSubmitListener(this, dialog));
        dialog.show();
    }

    /**
     * Creates an image view that loads the given image url
     *
     * @param url image url
     * @return a View
     */
    View createImageView(String url) {
        final NetworkImageView2 imageView = new NetworkImageView2(this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        imageView.setScale(1.0F);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The same placeholder is set as the current, default and error image. It therefore shows
        // before loading, for an empty url and after a failed load.
        imageView.setImageResource(R.drawable.publish_preload_ic);
        imageView.setDefaultImageResId(R.drawable.publish_preload_ic);
        imageView.setErrorImageResId(R.drawable.publish_preload_ic);
        imageView.loadUrl(url, imageLoader);
        return imageView;
    }

    /**
     * Shows the reply editor addressed to the given user
     */
    void replyToComment(int commentId, String replyUserNick) {
        // commentId is handed to ReplySubmitListener, which ties the reply to that comment. A null
        // nick shows as the text null in both the title and the hint.
        final CommentDialog dialog = new CommentDialog(this);
        dialog.titleView.setText("回复 " + replyUserNick);
        dialog.editText.setHint("回复 " + replyUserNick);
        dialog.submitButton.setOnClickListener(new ReplySubmitListener(this, dialog, commentId));
        dialog.show();
    }

    /**
     * The extra keys must match the ones initView reads, "productid" and "isFromComment".
     */
    public static void start(Context context, String id, boolean isFromComment) {
        Intent intent = new Intent(context, SunListDetailActivity.class);
        intent.putExtra("productid", id);
        intent.putExtra("isFromComment", isFromComment);
        context.startActivity(intent);
    }

    /**
     * Load the avatar
     */
    void loadAvatar(ImageView imageView, String url) {
        // The user icon serves as both the loading image and the error image, so a failed avatar
        // load still shows a placeholder.
        ImageListener listener = ImageLoader.getImageListener(imageView, R.drawable.display_ic_user,
                R.drawable.display_ic_user);
        imageLoader.get(url, listener);
    }

    void requestFollow(String userId, int followStatus) {
        // followStatus goes into the request and into the success and error listeners, so each
        // callback knows which state was asked for.
        FollowRequest followRequest = new FollowRequest(this, Request.Method.POST,
                "http://api.shop.example/api/shaidan/setuserfollow", new StringResultTypeToken(this).getType(),
                createFollowListener(followStatus),
                createFollowErrorListener(followStatus), userId, followStatus);
        executeRequest(followRequest);
    }

    void share(String snsName, ShareDialog dialog) {
        // The outcome of the share reaches a ShareDialogListener that is given this dialog.
        ShareManager.share(this, shareTitle, shareContent, shareImageUrl, shareAppUrl,
                snsName, new ShareDialogListener(this, dialog));
    }

    /**
     * cursorId is the id of the comment to page from ("0" when none is held). In this class,
     * direction is "back" or "forward".
     */
    private void loadComments(String cursorId, String productId, String direction) {
        // Raised before the request is queued, so refreshData and loadMoreComments refuse to start
        // another page while this one is outstanding. The result goes to
        // CommentListResponseListener and errors go to LoginRedirectErrorListener.
        isLoadingComments = true;
        CommentListRequest request = new CommentListRequest(this, Request.Method.POST,
                "http://api.shop.example/api/shaidan/getreview", new CommentListTypeToken(this).getType(),
                createCommentListListener(), createLoginRedirectErrorListener(),
                cursorId, productId, direction);
        executeRequest(request);
    }

    /**
     * Load the picture
     *
     * @return a CircleImageView
     */
    CircleImageView createLikeAvatar(String url) {
        CircleImageView circleImageView = new CircleImageView(this);
        // Each avatar is a 34dp square with a 3dp gap on its right, converted to pixels for the
        // current screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtil.dpToPx(this, 34.0F),
                DensityUtil.dpToPx(this, 34.0F));
        layoutParams.setMargins(0, 0, DensityUtil.dpToPx(this, 3.0F), 0);
        circleImageView.setLayoutParams(layoutParams);
        // TextUtils.isEmpty covers both a null and an empty url. In that case the "more" drawable
        // is set as the background and no image is loaded.
        if (TextUtils.isEmpty(url)) {
            circleImageView.setBackgroundResource(R.drawable.display_ic_more);
        } else {
            loadAvatar(circleImageView, url);
        }
        return circleImageView;
    }

    /**
     * Show Comment Action
     *
     * @param commentId   comment id
     * @param userNick    user nick
     * @param commentText comment content
     */
    private void showCommentOptions(int commentId, String userNick, final String commentText) {
        // Used for a reply chosen through onReplySelected. Replying goes through
        // LoginThenCommentListener with the comment id and nick, and copying goes through
        // CommentConfirmListener with the text.
        OptionDialog dialog = new OptionDialog(this);
        dialog.actions.setReplyCallback(new LoginThenCommentListener(this, commentId, userNick, dialog));
        dialog.actions.setCopyCallback(new CommentConfirmListener(this, commentText, dialog));
        dialog.show();
    }

    void postComment(String productId, String reviewId, String commentReviewText) {
        // reviewId is sent with the new comment text, and PostCommentResponseListener receives the
        // reply as a BaseModel<CommentModel>.
        PostCommentRequest commentRequest = new PostCommentRequest(this, Request.Method.POST,
                "http://api.shop.example/api/shaidan/addreview", new CommentTypeToken(this).getType(),
                createPostCommentListener(), errorListener(), productId, reviewId, commentReviewText);
        executeRequest(commentRequest);
    }

    private Response.Listener<BaseModel<String>> createFollowListener(final int followStatus) {
        // The returned listener captures followStatus so the success handling knows which state
        // was requested.
        return new FollowResponseListener(this, followStatus);
    }

    void likeReview(String id) {
        // Sends the like as a POST carrying the given id; success and failure go to the listeners
        // built by createLikeListener and createLikeErrorListener.
        LikeRequest request = new LikeRequest(this, Request.Method.POST,
                "http://api.shop.example/api/shaidan/setlike", new StringTypeToken2(this).getType(),
                createLikeListener(), createLikeErrorListener(), id);
        executeRequest(request);
    }

    void showCommentOptions(int position) {
        // Overload keyed by a position in comments and not by a comment id; both option callbacks
        // get that position and the dialog.
        OptionDialog dialog = new OptionDialog(this);
        dialog.actions.setReplyCallback(new LoginThenReplyListener(this, position, dialog));
        dialog.actions.setCopyCallback(new ReplyConfirmListener(this, position, dialog));
        dialog.show();
    }

    void requestWhoLike(String id) {
        // Fetches who liked the post; the result arrives in WhoLikeResponseListener as a
        // BaseListModel<WhoLikeModel>.
        WhoLikeRequest request = new WhoLikeRequest(this, Request.Method.POST,
                "http://api.shop.example/api/shaidan/GetLike", new WhoLikeTypeToken(this).getType(),
                createWhoLikeListener(), createWhoLikeErrorListener(), id);
        executeRequest(request);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void copyText(String text) {
        // Below Honeycomb only the older android.text ClipboardManager exists. The annotations
        // silence lint for the newer API in the other branch, which runs only on API 11 and up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager cmb = (android.text.ClipboardManager)
                    getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(text); // copy
        } else {
            android.content.ClipboardManager cmb = (android.content.ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text label", text);
            cmb.setPrimaryClip(clip);
        }
        // The toast is shown after either branch.
        ToastUtil.showToast(SunListDetailActivity.this, getText(R.string.copy_tips));
    }

    final void handleAction() {
        final ShareDialog dialog = new ShareDialog(this);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.actions.setQqAction(new SunMomentsShareCallback(this, dialog));
        dialog.actions.setWeixinAction(new WechatShareCallback(this, dialog));
        dialog.actions.setFriendAction(new QqShareCallback(this, dialog));
        dialog.actions.setCancelAction(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    private Response.Listener<BaseModel> createNoOpListener() {
        return new NoOpSunListResponseListener(this);
    }

    private void loadDetail() {
        // The id is joined into the query string by plain concatenation, and
        // DetailResponseListener receives the parsed detail.
        GsonRequest request = new GsonRequest(Request.Method.GET,
                "http://api.shop.example/api/shaidan/getshaidan?id=" + productId,
                new SunListDetailTypeToken(this).getType(),
                createDetailListener(),
                createErrorListener());
        executeRequest(request);
    }

    private Response.ErrorListener createErrorListener() {
        return new SunListErrorListener(this);
    }

    private Response.Listener<BaseModel<SunListDetailModel>> createDetailListener() {
        return new DetailResponseListener(this);
    }

    /**
     * 跟新数据
     */
    private void refreshDetail() {
        // Same GET as loadDetail, but the result goes to FollowStateListener. Because onResume
        // runs right after onCreate, the first display requests the detail twice, once for each
        // listener.
        GsonRequest request = new GsonRequest(Request.Method.GET,
                "http://api.shop.example/api/shaidan/getshaidan?id=" + productId,
                new DetailTypeToken(this).getType(),
                createFollowStateListener(),
                createErrorListener());
        executeRequest(request);
    }

    private Response.Listener<BaseModel<SunListDetailModel>> createFollowStateListener() {
        return new FollowStateListener(this);
    }

    /**
     * 创建一个间隔View
     *
     * @return 一个间隔view
     */
    final View createDivider() {
        // A full-width TextView 5dp tall with a white background, used only as spacing.
        TextView textView = new TextView(this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(this, 5.0F)));
        textView.setBackgroundColor(getResources().getColor(R.color.white));
        return textView;
    }

    private Response.ErrorListener createLoginRedirectErrorListener() {
        return new LoginRedirectErrorListener(this);
    }

    private Response.Listener<BaseListModel<CommentModel>> createCommentListListener() {
        return new CommentListResponseListener(this);
    }

    private Response.Listener<BaseModel<CommentModel>> createPostCommentListener() {
        return new PostCommentResponseListener(this);
    }

    private Response.Listener<BaseModel<String>> createLikeListener() {
        return new LikeResponseListener(this);
    }

    private Response.ErrorListener createLikeErrorListener() {
        return new LikeErrorListener(this);
    }

    private Response.Listener<BaseListModel<WhoLikeModel>> createWhoLikeListener() {
        return new WhoLikeResponseListener(this);
    }

    private Response.ErrorListener createWhoLikeErrorListener() {
        return new WhoLikeErrorListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and each time the screen returns to the front, so the detail is
        // fetched again each time.
        refreshDetail();
    }

    final void refreshData() {
        // Not set back to true anywhere in this class.
        isInitialLoad = false;
        // While a page is loading, a refresh only stops the swipe spinner. Otherwise it pages back
        // from the first held comment. For example, with ids 42 first and 17 last, it asks for
        // cursor "42" in the "back" direction; with no comments it starts again from "0".
        if (!isLoadingComments) {
            isBackDirection = true;
            if (!comments.isEmpty()) {
                loadComments(comments.get(0).getId() + "", productId, "back");
            } else {
                loadComments("0", productId, "back");
            }
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    private void loadMoreComments() {
        if (!isLoadingComments) {
            isBackDirection = false;
            if (!comments.isEmpty()) {
                // Pages forward from the last held comment, which is 17 in the refreshData
                // example. With no comments held, no request is sent.
                loadComments(comments.get(comments.size() - 1).getId() + "", productId, "forward");
            }
        } else {
            // A page is already loading, so only the list's load-more state is ended.
            listView.stopLoadMore();
        }
    }

    final void showCommentEditor() {
        // LoginChecker runs the login check, and LoginCallbackListener handles what follows.
        new LoginChecker(this, new LoginCallbackListener(this)).checkLogin();
    }

    public Response.ErrorListener createFollowErrorListener(int followStatus) {
        // Public, unlike the other factories; like createFollowListener, it captures followStatus.
        return new FollowErrorListener(this, followStatus);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onReplySelected(int commentId, String userNick, String text) {
        // ReplySelectListener callback that forwards to the option dialog keyed by comment id.
        showCommentOptions(commentId, userNick, text);
    }

    /**
     * The list's pull-down refresh is turned off in initListeners; swipe refreshes go through the
     * listener set in initRequests.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // XListViewListener callback registered in initListeners; it only delegates to
        // loadMoreComments.
        loadMoreComments();
    }

    public void showReplyEditor(int position) {
        final CommentDialog dialog = new CommentDialog(this);
        dialog.titleView.setText("回复 " +
                comments.get(position).getUserNick());
        dialog.editText.setHint("回复 " +
                comments.get(position).getUserNick());
        dialog.submitButton.setOnClickListener(
                new ReplyCommentSubmitListener(this, dialog, position));
        dialog.show();
    }

    /**
     * 晒单转发
     */
    protected synchronized void reportShare() {
        // Reports a completed share with a POST whose response is parsed as a raw BaseModel and
        // passed to the listener from createNoOpListener. The method is synchronized on this
        // activity.
        ShaidanRequest request = new ShaidanRequest(this, Request.Method.POST,
                "http://api.shop.example/api/user/successshare", BaseModel.class,
                createNoOpListener(), errorListener());
        executeRequest(request);
    }
}

/*
 * Shows the comment list for one product and lets the user publish a comment, reply to one, copy
 * comment text or open the product link. onCreate reads the intent extras and picks the list and
 * post URL pair from the isSelect flag, binds the views, starts the first load and then attaches
 * listeners, in that order because each step uses fields the previous one set. The small listener,
 * runnable and request classes in this package each hold this activity and read or write its
 * package-visible fields: comments, adapter, refreshing, loadAllowed, hasMore, reviewCount,
 * selectedIndex and draftText. Loads and posts go through executeRequest with Volley and come back
 * to CommentListListener, CommentPostListener, LoadErrorListener or PostErrorListener.
 */
package com.briratro.lzn.core.comment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.ImageLoader;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.common.UrlOpener;
import com.briratro.lzn.core.comment.adapter.CommentAdapter;
import com.briratro.lzn.core.comment.adapter.CommentReplyListener;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.comment.ui.CommentDialog;
import com.briratro.lzn.core.comment.ui.OptionDialog;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评论
 */
public class CommentActivity extends Base2Activity implements CommentReplyListener, ReplySelectListener, XListViewListener {

    private TextView titleLeft;

    TextView titleMiddle;

    private TextView titleRight;

    private EditText detailInput;

    SwipeRefreshLayout refreshLayout;

    XListViewNew commentList;

    LinearLayout emptyView;

    /**
     * 数据列表
     */
    List<CommentModel> comments;

    CommentAdapter adapter;

    private ImageLoader imageLoader;

    /**
     * 商品id
     */
    String productId;

    /**
     * 选中回复的位置索引
     */
    int selectedIndex;

    private String productUrl;

    private int mallId;

    /**
     * Tb id
     */
    private String tbId;

    /**
     * Read from the isSelect extra; true picks the GetReview and AddReview endpoints, false the
     * GetBrokeReview and AddBrokeReview pair.
     */
    private boolean selectMode;

    /**
     * load more data
     */
    String listUrl;

    /**
     * post comment
     */
    String postUrl;

    /**
     * Gate against overlapping list loads: the runnables clear it before calling loadComments, and
     * only CommentListListener or LoadErrorListener set it back to true, so a second pull while a
     * load is pending sends nothing.
     */
    boolean loadAllowed = true;

    /**
     * Decides how CommentListListener merges a page: true prepends it (refresh, and the first load
     * because the field starts true), false appends it (load-more). RefreshRunnable sets it true
     * and LoadMoreRunnable sets it false.
     */
    boolean refreshing = true;

    /**
     * 回复留言点击
     */
    private boolean newCommentMode = true;

    /**
     * 是否有更多数据
     */
    boolean hasMore = true;


    /**
     * Total comment count from the last list response; LoadMoreRunnable stops requesting pages
     * once the list holds this many.
     */
    int reviewCount = 0;

    /**
     * 草稿留言
     */
    String draftText = "";

    /**
     * Main-thread handler that runs the load-more and refresh runnables 200 ms after the request
     * for them.
     */
    public Handler handler = new Handler();

    /**
     * Reads the product id, url, isSelect flag, mall id and tb id from the launching intent's
     * extras, then fixes the endpoint pair for the life of the screen.
     */
    @Override
    protected void initView() {

        imageLoader = RequestManager.getImageLoader();

        productId = getIntent().getExtras().getString("id");
        productUrl = getIntent().getExtras().getString("url");
        selectMode = getIntent().getExtras().getBoolean("isSelect");
        mallId = getIntent().getExtras().getInt("mallid");
        tbId = getIntent().getExtras().getString("tbid");

        if (selectMode) {
            listUrl = "http://api.shop.example/api/Product/GetReview";
            postUrl = "http://api.shop.example/api/Product/AddReview";
        } else {
            listUrl = "http://api.shop.example/api/Product/GetBrokeReview";
            postUrl = "http://api.shop.example/api/Product/AddBrokeReview";
        }

    }

    /**
     * Looks up every view the later init steps touch, so it must run before initListeners and
     * initRequests.
     */
    @Override
    protected void initData() {

        titleMiddle = (TextView) findViewById(R.id.title_middle);
        titleLeft = (TextView) findViewById(R.id.title_left);
        titleRight = (TextView) findViewById(R.id.title_right);
        detailInput = (EditText) findViewById(R.id.detail_edit);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        commentList = (XListViewNew) findViewById(R.id.comment_list);
        emptyView = (LinearLayout) findViewById(R.id.when_no_comment);
    }

    /**
     * Hides the right title button and starts the first load with id "0" and an empty way while
     * the loading dialog shows. The list and adapter are created after the request is queued;
     * Volley delivers the response later on the main thread, by which time both exist. Both list
     * pull gestures start disabled, and CommentListListener turns pull-to-load on once more than
     * ten comments are held.
     */
    @Override
    protected void initListeners() {
        titleRight.setVisibility(View.GONE);
        loadingDialog.showLoading();
        loadComments(listUrl, "0", productId, "");
        comments = new ArrayList<CommentModel>();
        adapter = new CommentAdapter(CommentActivity.this, comments, imageLoader, CommentActivity.this);
        adapter.setCommentReplyListener(this);
        refreshLayout.setColorSchemeResources(R.color.key, R.color.key, R.color.key);
        commentList.setXListViewListener(this);
        commentList.setAdapter(adapter);
        commentList.setPullLoadEnable(false);
        commentList.setPullRefreshEnable(false);
    }

    /**
     * Wires the title buttons, the input box, the swipe layout and row taps to one-purpose
     * listener classes, each of which calls back into this activity.
     */
    @Override
    protected void initRequests() {
        titleLeft.setOnClickListener(new BackClickListener(CommentActivity.this));
        titleRight.setOnClickListener(new CopyLinkClickListener(CommentActivity.this));
        detailInput.setOnClickListener(new ShowReplyDialogClickListener(CommentActivity.this));
        refreshLayout.setOnRefreshListener(new PullRefreshListener(CommentActivity.this));
        commentList.setOnItemClickListener(new CommentItemClickListener(CommentActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        initView();
        initData();
        initListeners();
        initRequests();

    }

    /**
     * 关闭当前页面
     */
    public void closeScreen() {
        finish();
    }

    /**
     * 发表留言
     */
    public void showPublishDialog() {

        newCommentMode = true;
        final CommentDialog dialog = new CommentDialog(CommentActivity.this);
        dialog.titleView.setText("发表评论");
        // PublishClickListener posts with review id "0", which marks a top-level comment.
        dialog.submitButton.setOnClickListener(new PublishClickListener(CommentActivity.this, dialog));
        dialog.showDialog();
    }

    /**
     * 回复指定留言
     */
    final void showReplyDialog(final int position, String userNick) {

        newCommentMode = false;
        final CommentDialog dialog = new CommentDialog(CommentActivity.this);
        dialog.titleView.setText("回复 " + userNick);
        dialog.editText.setHint("回复 " + userNick);
        // ReplyDialogClickListener sends this position itself as the review id, not the id of the
        // comment at that position.
        dialog.submitButton.setOnClickListener(new ReplyDialogClickListener(CommentActivity.this, dialog, position));
        dialog.showDialog();
    }

    public void shareProduct() {
        UrlOpener.open(CommentActivity.this, productUrl);
    }

    /**
     * Below API 11 only the older android.text clipboard is used; later versions put a ClipData
     * into android.content.ClipboardManager. Both paths end with the same toast.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressLint("NewApi")
    void copyText(String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(text);
        } else {
            android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData textClip = ClipData.newPlainText("text label", text);
            clipboardManager.setPrimaryClip(textClip);
        }
        ToastUtil.show(CommentActivity.this, getText(R.string.copy_tips));
    }

    /**
     * 返回数据
     */
    protected Listener<BaseListModel<CommentModel>> createLoadListener() {
        return new CommentListListener(CommentActivity.this);
    }

    /**
     * 返回数据
     */
    protected Listener<BaseModel<CommentModel>> createPostListener() {
        return new CommentPostListener(CommentActivity.this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    /**
     * Called by the list when pulled past its end; LoadMoreRunnable runs 200 ms later on the main
     * thread and decides whether to fetch.
     */
    @Override
    public void onLoadMore() {
        handler.postDelayed(new LoadMoreRunnable(CommentActivity.this), 200);
    }

    /**
     * The list's own pull-to-refresh is disabled in initListeners; refreshing comes from the
     * SwipeRefreshLayout through PullRefreshListener, so this callback does nothing.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Opened for a tapped row; both callbacks subtract one from position before indexing comments,
     * so row 1 maps to comments.get(0).
     */
    final void showActionMenu(final int position) {
        final OptionDialog dialog = new OptionDialog(CommentActivity.this);
        dialog.actions.setReplyCallback(new ReplyOptionCallback(CommentActivity.this, position, dialog));
        dialog.actions.setCopyCallback(new CopyOptionCallback(CommentActivity.this, position, dialog));
        dialog.show();
    }

    /**
     * ReplySelectListener callback; it forwards the position, nick and text to showCommentMenu.
     */
    @Override
    public void onReplySelected(int position, String userNick, String commentText) {
        showCommentMenu(position, userNick, commentText);
    }

    /**
     * 弹出快捷菜单
     */
    private void showCommentMenu(final int position, final String userNick, final String commentText) {
        final OptionDialog dialog = new OptionDialog(CommentActivity.this);
        dialog.actions.setReplyCallback(new ReplyDialogCallback(CommentActivity.this, position, userNick, dialog));
        dialog.actions.setCopyCallback(new CopyDialogCallback(CommentActivity.this, commentText, dialog));
        dialog.show();
    }

    /**
     * 重新加载留言记录
     */
    final void reloadComments() {
        // Reached from the swipe refresh; RefreshRunnable runs 200 ms later and loads with the
        // first held comment's id and way "back".
        handler.postDelayed(new RefreshRunnable(CommentActivity.this), 200);
    }

    /**
     * 回复留言
     */
    public void replyToComment(int position) {

        newCommentMode = false;
        final CommentDialog dialog = new CommentDialog(CommentActivity.this);
        // selectedIndex is kept on the activity because ReplyClickListener reads it at submit time
        // to find the parent comment id; opening another reply dialog before submitting replaces
        // it.
        selectedIndex = position;
        dialog.titleView.setText("回复 " + comments.get(selectedIndex).getUserNick());
        dialog.editText.setHint("回复 " + comments.get(selectedIndex).getUserNick());

        dialog.submitButton.setOnClickListener(new ReplyClickListener(CommentActivity.this, dialog));
        dialog.showDialog();

    }

    /**
     * 加载留言
     *
     * @param id 留言id
     */
    protected synchronized void loadComments(String url, String id, String productId, String way) {
        // id is the anchor comment id ("0" when nothing is held) and way is "" for the first page,
        // "forward" for load-more and "back" for refresh. Responses go to CommentListListener and
        // failures to LoadErrorListener.
        executeRequest(new CommentListRequest(CommentActivity.this, Request.Method.POST, url, new CommentListTypeToken(CommentActivity.this).
                getType(), createLoadListener(), createLoadErrorListener(), id, productId, way));
    }

    /**
     * 提交评论
     */
    protected void postComment(String url, String productId, String reviewId, String text) {
        // reviewId is "0" for a new top-level comment, otherwise the value the reply listener
        // chose; success goes to CommentPostListener and failure to PostErrorListener through
        // errorListener().
        executeRequest(new CommentPostRequest(CommentActivity.this, Request.Method.POST, url, new CommentTypeToken(CommentActivity.this).
                getType(), createPostListener(), errorListener(), productId, reviewId, text));
    }

    /**
     * 加载错误处理
     */
    public ErrorListener createLoadErrorListener() {
        return new LoadErrorListener(CommentActivity.this);
    }

    /**
     * Overrides the base activity's error listener, so any caller of errorListener() here gets the
     * post handler with its 401 logout path.
     */
    @Override
    public ErrorListener errorListener() {
        return new PostErrorListener(CommentActivity.this);
    }

}

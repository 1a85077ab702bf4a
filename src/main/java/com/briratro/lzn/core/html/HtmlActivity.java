/*
 * Shows a web page in a pull-to-refresh WebView, for a transit target named in the intent.
 * onCreate calls the four init steps in order: read the target, find the views, set up the WebView
 * and send the transit request, then attach the refresh, back and close listeners. The response
 * listener, the clients and the refresh listener are separate classes that hold this activity and
 * use its package fields, buildHeaders and dismissLoading. The page can call back into the app
 * through JavaScriptInterface to check for updates and to share.
 */
package com.briratro.lzn.core.html;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.Request;
import com.briratro.lzn.R;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.pulltorefresh.PullToRefreshWebView;
import com.briratro.lzn.volley.GsonRequest;
import com.umeng.update.UmengUpdateAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * 全屏网页: the page of a transit target (extra "url", e.g. "tmall" or "sign"), loaded with the
 * signed headers.
 */
public class HtmlActivity extends Base2Activity {

    Logger logger = new Logger("HtmlActivity");

    /**
     * These fields are package-visible so the helper listeners and clients in this package can
     * reach them.
     */
    WebView webView;
    PullToRefreshWebView refreshView;
    TextView titleView;
    TextView closeButton;
    private TextView backButton;

    /**
     * The transit target the page is asked for.
     */
    private String target;

    String pageUrl;
    /**
     * The time of the first request as HH:mm, for example "14:05". It is set once, in
     * initListeners.
     */
    String lastUpdated;
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Created while the activity is being built on the main thread, so anything posted to it runs
     * on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        // The order matters: initListeners needs target from initView and refreshView from
        // initData, and initRequests needs the buttons found in initData.
        initView();
        initData();
        initListeners();
        initRequests();
    }

    @Override
    protected void initView() {
        // Null when the intent has no "url" extra. In that case initListeners sends no request.
        target = getIntent().getStringExtra("url");
    }

    @Override
    protected void initData() {
        refreshView = (PullToRefreshWebView) findViewById(R.id.h5_webview);
        titleView = (TextView) findViewById(R.id.title_middle);
        backButton = (TextView) findViewById(R.id.goods_back);
        closeButton = (TextView) findViewById(R.id.goods_close);
    }

    @Override
    protected void initListeners() {
        // Depends on refreshView, so initData must already have run.
        webView = refreshView.getRefreshableView();
        // Only pull-down refresh is available; pull-up loading is turned off.
        refreshView.setPullLoadEnabled(false);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Makes JavaScriptInterface available to page scripts as JSInterface. On API 17 and later,
        // only its @JavascriptInterface methods can be called.
        webView.addJavascriptInterface(new JavaScriptInterface(), "JSInterface");
        webView.setWebViewClient(new HtmlActivityWebViewClient(this));
        webView.setWebChromeClient(new HtmlActivityChromeClient(this));
        lastUpdated = timeFormat.format(new Date());
        // With a null or empty target, no loading dialog is shown and the WebView stays empty.
        if (!TextUtils.isEmpty(target)) {
            showLoading();
            // A GET request. ModelResponseListener receives the answer and the shared
            // errorListener handles failures.
            executeRequest(new StringModelRequest(this, Request.Method.GET,
                    "http://api.example/api/other/transit?target=" + target,
                    new StringModelTypeToken(this).getType(), new ModelResponseListener(this), errorListener()));
        }
    }

    @Override
    protected void initRequests() {
        refreshView.setOnRefreshListener(new HtmlActivityRefreshListener(this));
        backButton.setOnClickListener(new BackOnClickListener(this));
        closeButton.setOnClickListener(new FinishOnClickListener(this));
    }

    /**
     * Pages get their headers from GsonRequest.buildHeaders for the given URL, the same way API
     * requests do.
     */
    final Map<String, String> buildHeaders(String url) {
        return GsonRequest.buildHeaders(url);
    }

    /**
     * Package-visible so the helper classes can close the dialog that showLoading opened.
     */
    void dismissLoading() {
        loadingDialog.dismissIfShowing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any page load that is still running once the activity is being destroyed.
        webView.stopLoading();
    }

    /**
     * What the page may call: the update check and a share whose result goes back to the page.
     */
    class JavaScriptInterface {

        /**
         * The enclosing activity, used as the Context for the update check and the share.
         */
        final HtmlActivity activity = HtmlActivity.this;

        /**
         * WebView calls these methods on its JavaScript bridge thread, not on the UI thread.
         */
        @JavascriptInterface
        public void checkUpdate() {
            // The listener is set before update so that the result of this check goes to
            // HtmlActivityUpdateListener. UmengUpdateAgent keeps one listener globally, so the
            // next setUpdateListener call replaces this one.
            UmengUpdateAgent.setUpdateListener(new HtmlActivityUpdateListener(this));
            UmengUpdateAgent.update(activity);
        }

        @JavascriptInterface
        public void share(String platformName, String title, String text, String imageUrl, String url,
                          String callbackId, String shareId) {
            // The share SDK is initialised on every call, before the platform is looked up.
            ShareSDK.initSDK(activity);
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle(title);
            shareParams.setText(text);
            shareParams.setImageUrl(imageUrl);
            shareParams.setUrl(url);
            // The same url is used both as the link being shared and as the title's link, and the
            // content is shared as a web page.
            shareParams.setTitleUrl(url);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            Platform platform = ShareSDK.getPlatform(activity, platformName);
            // callbackId and shareId go to ShareResultListener together, so the result can be
            // reported back under the page's own ids.
            platform.setPlatformActionListener(new ShareResultListener(activity, callbackId, shareId));
            platform.share(shareParams);
        }
    }
}

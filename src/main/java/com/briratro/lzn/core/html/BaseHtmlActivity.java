/*
 * Shows one web page, passed as the "url" extra, in a pull-to-refresh web view with a title bar
 * and back and close controls. onCreate calls initView, initData, initListeners and initRequests
 * in that order: the URL is read, the views are found, the web view is configured and loaded, and
 * then the refresh and click listeners are attached. Package-private fields are shared with the
 * helper listeners and clients, which set the title, hide the loading indicator and drive refresh
 * and navigation.
 */
package com.briratro.lzn.core.html;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.pulltorefresh.PullToRefreshWebView;
import com.briratro.lzn.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseHtmlActivity extends Base2Activity {
    private String url;


    WebView webView;
    PullToRefreshWebView refreshView;
    TextView titleView;
    TextView closeButton;
    private TextView goodsBackView;


    private final int retryCount = 5;

    Logger logger = new Logger("BaseHtmlActivity");

    /**
     * Stores the address under "url", the key initView reads back.
     */
    public static void start(Context context, String uri) {
        Intent intent = new Intent(context, BaseHtmlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", uri);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 加载初始页面
     */
    private void loadInitialPage() {
        // A null or empty URL loads nothing. Clearing the cache first makes the
        // LOAD_CACHE_ELSE_NETWORK setting fetch from the network on this first load.
        if (!TextUtils.isEmpty(url)) {
            this.webView.clearCache(true);
            this.webView.loadUrl(url);
            updateRefreshTime();
        }
    }


    private String lastUpdated;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Formats the current time as hours and minutes, e.g. 14:05, into the last-updated label; this
     * also runs after each pull-down refresh.
     */
    final void updateRefreshTime() {
        lastUpdated = this.timeFormat.format(new Date());
        refreshView.setLastUpdatedLabel(lastUpdated);
    }

    Handler handler = new Handler();

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        // url stays null when there are no extras. The getString overload with a default needs API
        // 12, so older devices get null for a missing key and newer ones get an empty string;
        // loadInitialPage treats both as empty.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
                url = getIntent().getExtras().getString("url");
            } else {
                url = getIntent().getExtras().getString("url", "");
            }
        }
    }


    @Override
    protected void initData() {
        refreshView = (PullToRefreshWebView) findViewById(R.id.h5_webview);
        titleView = (TextView) findViewById(R.id.title_middle);
        goodsBackView = (TextView) findViewById(R.id.goods_back);
        closeButton = (TextView) findViewById(R.id.goods_close);
    }

    @Override
    protected void initListeners() {
        // Depends on initData having already found refreshView.
        webView = refreshView.getRefreshableView();
        refreshView.setPullLoadEnabled(false);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new HtmlWebViewClient(this));
        webView.setWebChromeClient(new HtmlChromeClient(this));
        showLoading();
        loadInitialPage();
    }

    @Override
    protected void initRequests() {
        refreshView.setOnRefreshListener(new RefreshListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        goodsBackView.setOnClickListener(new BackClickListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView, because the window throws if a feature
        // is requested after content is set.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity_html);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        initView();
        initData();
        initListeners();
        initRequests();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.stopLoading();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: it walks back through web history, showing the close
        // button as a direct exit, and finishes only when no history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                if (closeButton.getVisibility() == View.GONE) {
                    closeButton.setVisibility(View.VISIBLE);
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

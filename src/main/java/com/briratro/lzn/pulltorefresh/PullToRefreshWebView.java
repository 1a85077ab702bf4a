/*
 * Supplies a WebView as the scrolling view and judges its ends by vertical scroll against the
 * scaled page height.
 */
package com.briratro.lzn.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Pull to refresh around a WebView.
 */
public class PullToRefreshWebView extends PullToRefreshBase<WebView> {

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WebView createRefreshableView(Context context, AttributeSet attrs) {
        return new WebView(context);
    }

    @Override
    protected boolean isReadyForPullDown() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullUp() {
        WebView webView = getRefreshableView();
        // Content height 1000 at scale 2 in an 800 px view gives 1200, so scrollY 1200 or more
        // counts as the end.
        return webView.getScrollY() >= (int) (webView.getContentHeight() * webView.getScale()) - webView.getHeight();
    }
}

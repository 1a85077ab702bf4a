/*
 * Feeds WebView progress and titles into HtmlActivity: the loading indicator is dismissed when
 * progress reaches 100, and each received page title is written to the title view. Alerts, prompts
 * and icons are passed to the default WebChromeClient handling.
 */
package com.briratro.lzn.core.html;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HtmlActivityChromeClient extends WebChromeClient {

    final HtmlActivity activity;

    HtmlActivityChromeClient(HtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress runs from 0 to 100 and every lower value is ignored, so the indicator stays up
        // until the page reports completion.
        if (newProgress == 100) {
            activity.dismissLoading();
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.titleView.setText(title);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}

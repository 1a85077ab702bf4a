/*
 * Chrome client for BaseHtmlActivity that feeds page load progress and titles back into the
 * activity; the alert, prompt and icon callbacks keep the default WebChromeClient behavior.
 */
package com.briratro.lzn.core.html;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HtmlChromeClient extends WebChromeClient {

    final BaseHtmlActivity activity;

    HtmlChromeClient(BaseHtmlActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only full progress hides the loading indicator that initListeners showed; intermediate
        // values such as 40 or 80 are ignored.
        if (newProgress == 100) {
            activity.hideLoading();
        }
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        // This can arrive before onPageFinished, which sets the title again.
        activity.titleView.setText(title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

}

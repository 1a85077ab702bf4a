/*
 * Dismisses HtmlFragment's loading dialog once its WebView reports full progress. Alerts, prompts
 * and icons go to the default WebChromeClient handling, and received titles are dropped.
 */
package com.briratro.lzn.core.html;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HtmlFragmentChromeClient extends WebChromeClient {

    final HtmlFragment fragment;

    HtmlFragmentChromeClient(HtmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only 100 counts as done, so the dialog stays up through every earlier report; if 100 is
        // reported more than once, dismiss is called again.
        if (newProgress == 100) {
            fragment.loadingdialog.dismiss();
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}

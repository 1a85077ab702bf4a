/*
 * Handles a back-button click for HtmlActivity by stepping back through the WebView's history
 * while it has any, and closing the activity once it has none.
 */
package com.briratro.lzn.core.html;

import android.view.View;

class BackOnClickListener implements View.OnClickListener {

    final HtmlActivity activity;

    BackOnClickListener(HtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
            // The close button is made visible after any back step, and stays visible on later
            // clicks because it is only changed when it is hidden.
            if (activity.closeButton.getVisibility() == View.GONE) {
                activity.closeButton.setVisibility(View.VISIBLE);
            }
        } else {
            activity.finish();
        }
    }
}

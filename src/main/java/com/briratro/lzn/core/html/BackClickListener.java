/*
 * Back control for BaseHtmlActivity: steps back in web history and reveals the close button when
 * possible, otherwise finishes the activity, matching the hardware back key handling.
 */
package com.briratro.lzn.core.html;

import android.view.View;

class BackClickListener implements View.OnClickListener{
    final BaseHtmlActivity activity;

    BackClickListener(BaseHtmlActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
            if (activity.closeButton.getVisibility() == View.GONE) {
                activity.closeButton.setVisibility(View.VISIBLE);
            }
        } else {
            activity.finish();
        }
    }
}

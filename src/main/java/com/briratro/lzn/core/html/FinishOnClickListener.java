/*
 * Closes HtmlActivity on click, whatever page or history its WebView currently holds.
 */
package com.briratro.lzn.core.html;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final HtmlActivity activity;

    FinishOnClickListener(HtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

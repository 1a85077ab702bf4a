/*
 * Close button handler that finishes BaseHtmlActivity at once, whatever web history the page has.
 */
package com.briratro.lzn.core.html;

import android.view.View;

class CloseClickListener implements View.OnClickListener{

    final BaseHtmlActivity activity;

    CloseClickListener(BaseHtmlActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

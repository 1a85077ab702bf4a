/*
 * Forwards each click to MainActivity.showIndexTab. The clicked view is not inspected.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class MainIndexTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainIndexTabClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showIndexTab();
    }
}

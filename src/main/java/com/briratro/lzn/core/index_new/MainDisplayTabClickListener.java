/*
 * Forwards each click to MainActivity.showDisplayTab. The clicked view is ignored, so one instance
 * can serve several views.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class MainDisplayTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainDisplayTabClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDisplayTab();
    }
}

/*
 * Forwards each click to MainActivity.showLiveTab. The clicked view is not inspected.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class MainLiveTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainLiveTabClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLiveTab();
    }
}

/*
 * Forwards each click to MainActivity.showInfoTab. The clicked view is not inspected.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class MainInfoTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainInfoTabClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInfoTab();
    }
}

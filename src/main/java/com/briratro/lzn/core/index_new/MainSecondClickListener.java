/*
 * Forwards each click to MainActivity.openTmallPage without looking at the clicked view.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class MainSecondClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainSecondClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openTmallPage();
    }
}

/*
 * Hands the click on to ReleaseActivity.showExitDialog and does nothing else, so the dialog
 * decides what happens next.
 */
package com.briratro.lzn.core.display;

import android.view.View;

class ReleasePublishClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    ReleasePublishClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }

}

package com.briratro.lzn.core.index_new;

import android.view.View;

/**
 * Starts sharing with the sunListId held by the activity at tap time.
 */
class ShareClickListener implements View.OnClickListener {
    final SunListDetailActivity activity;

    ShareClickListener(final SunListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.share(this.activity.sunListId);
    }
}

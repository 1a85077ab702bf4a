package com.briratro.lzn.core.index_new;

import android.view.View;

/**
 * Likes the post whose productId the activity holds at tap time.
 */
class ShareClickListener implements View.OnClickListener {
    final SunListDetailActivity activity;

    ShareClickListener(final SunListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.likeReview(this.activity.productId);
    }
}

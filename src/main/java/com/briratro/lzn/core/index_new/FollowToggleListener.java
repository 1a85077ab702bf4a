/*
 * Follow button tap: it sends a request carrying the current state, 0 or 1, as its type, then
 * marks the button busy.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class FollowToggleListener implements View.OnClickListener {
    final SunListDetailActivity activity;

    FollowToggleListener(SunListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.followButton.getState() == 0) {
            this.activity.requestFollow(this.activity.detailModel.getUser(), 0);
        } else if (this.activity.followButton.getState() == 1) {
            this.activity.requestFollow(this.activity.detailModel.getUser(), 1);
        }
        // State 3 is set after every tap, including when the state was neither 0 nor 1 and no
        // request was sent; the response or error listener later replaces it.
        this.activity.followButton.setState(3);
    }
}

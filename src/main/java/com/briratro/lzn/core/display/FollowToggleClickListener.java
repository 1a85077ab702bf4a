/*
 * Starts a follow or unfollow request from the relation button, chosen by the button's current
 * state.
 */
package com.briratro.lzn.core.display;

import android.view.View;

class FollowToggleClickListener implements View.OnClickListener {

    final BasePersonalSunListActivity activity;

    FollowToggleClickListener(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }

    // state 0: not followed, 1: followed; 3 while the request is running
    @Override
    public void onClick(View v) {
        if (activity.relationLayout.getState() == 0) {
            activity.setFollow(activity.userId, 0);
        } else if (activity.relationLayout.getState() == 1) {
            activity.setFollow(activity.userId, 1);
        }
        // Setting 3 after the check means a tap during a pending request matches neither branch,
        // so no second request is sent.
        activity.relationLayout.setState(3);
    }
}

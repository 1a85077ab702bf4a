/*
 * Opens RelationActivity for the viewed user with the flag true. RelationCountClickListener and
 * UnfollowRelationClickListener pass false for the same user.
 */
package com.briratro.lzn.core.display;

import android.view.View;

class FollowRelationClickListener implements View.OnClickListener {

    final BasePersonalSunListActivity activity;

    FollowRelationClickListener(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RelationActivity.start(activity, true, activity.userId);
    }
}

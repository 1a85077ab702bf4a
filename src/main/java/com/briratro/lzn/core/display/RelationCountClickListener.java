/*
 * Opens RelationActivity for the viewed user with the flag false, the same call
 * UnfollowRelationClickListener makes; FollowRelationClickListener passes true.
 */
package com.briratro.lzn.core.display;

import android.view.View;

class RelationCountClickListener implements View.OnClickListener {

    final BasePersonalSunListActivity activity;

    RelationCountClickListener(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RelationActivity.start(activity, false, activity.userId);
    }

}

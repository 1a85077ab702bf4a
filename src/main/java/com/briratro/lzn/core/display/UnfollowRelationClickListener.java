package com.briratro.lzn.core.display;

import android.view.View;

class UnfollowRelationClickListener implements View.OnClickListener{

    final BasePersonalSunListActivity activity;

    UnfollowRelationClickListener(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens RelationActivity for this profile's user with the flag false.
        RelationActivity.start(activity, false, activity.userId);
    }

}

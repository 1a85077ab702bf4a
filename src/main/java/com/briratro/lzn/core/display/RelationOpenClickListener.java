/*
 * Click handler on the personal list screen that opens RelationActivity with true and that
 * screen's userId.
 */
package com.briratro.lzn.core.display;

import android.view.View;

class RelationOpenClickListener implements View.OnClickListener {

    final BasePersonalSunListActivity activity ;

    RelationOpenClickListener(BasePersonalSunListActivity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(View v) {
        RelationActivity.start(activity, true, activity.userId);
    }
}

/*
 * Close button handler that finishes the personal list activity; it keeps no state beyond that
 * activity.
 */
package com.briratro.lzn.core.display;

import android.view.View;

class PersonalSunCloseClickListener implements View.OnClickListener{

    final BasePersonalSunListActivity activity;

    PersonalSunCloseClickListener(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}

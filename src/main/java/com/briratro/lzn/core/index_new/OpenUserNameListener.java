/*
 * Click handler that opens BasePersonalSunListActivity for detailModel's user, read at click time,
 * so detailModel must be non-null by then.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

import com.briratro.lzn.core.display.BasePersonalSunListActivity;

class OpenUserNameListener implements View.OnClickListener {
    final SunListDetailActivity activity;

    OpenUserNameListener(final SunListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        BasePersonalSunListActivity.start(this.activity, this.activity.detailModel.getUser());
    }
}

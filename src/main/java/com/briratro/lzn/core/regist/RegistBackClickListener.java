/*
 * On click, dismisses the registration activity's dialog and then finishes that activity, so the
 * dialog field must be set by then.
 */
package com.briratro.lzn.core.regist;

import android.view.View;

class RegistBackClickListener implements View.OnClickListener {
    private final RegistActivity activity;

    RegistBackClickListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.finish();
    }
}

/*
 * Click handler that dismisses the activity's shared dialog field, so that dialog must already be
 * assigned when clicked.
 */
package com.briratro.lzn.core.regist;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

    CancelDialogClickListener(PasswdSetActivity activity) {
        this.activity = activity;
    }

    private final PasswdSetActivity activity;

    @Override
    public void onClick(View arg0) {
        activity.dialog.dismiss();
    }
}

/*
 * Click handler that only dismisses the registration activity's dialog and leaves the activity
 * open.
 */
package com.briratro.lzn.core.regist;

import android.view.View;

class RegistClickListener implements View.OnClickListener {
    private final RegistActivity activity;

    RegistClickListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}

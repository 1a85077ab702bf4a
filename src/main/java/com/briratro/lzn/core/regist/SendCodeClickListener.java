/*
 * Click handler that only dismisses the code screen's dialog and leaves the activity open.
 */
package com.briratro.lzn.core.regist;

import android.view.View;

class SendCodeClickListener implements View.OnClickListener {
    private final SendCodeActivity activity;

    SendCodeClickListener(SendCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}

/*
 * Back handler on the code screen that dismisses its dialog, finishes itself and also closes
 * RegistActivity through the activity stack, so both registration screens go away.
 */
package com.briratro.lzn.core.regist;

import android.view.View;

import com.briratro.lzn.stack.ActivityStack;

class SendCodeBackClickListener implements View.OnClickListener {
    private final SendCodeActivity activity;

    SendCodeBackClickListener(SendCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.finish();
        ActivityStack.getInstance().finishActivity(RegistActivity.class);
    }
}

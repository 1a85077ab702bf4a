/*
 * On click, closes the password-setup screen and asks the ActivityStack singleton to finish the
 * registration and send-code screens as well.
 */
package com.briratro.lzn.core.regist;

import android.view.View;

import com.briratro.lzn.stack.ActivityStack;

class ClearStackClickListener implements View.OnClickListener {

    ClearStackClickListener(PasswdSetActivity activity) {
        this.activity = activity;
    }

    private final PasswdSetActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();

        ActivityStack.getInstance().finishActivity(RegistActivity.class);
        ActivityStack.getInstance().finishActivity(SendCodeActivity.class);
    }
}

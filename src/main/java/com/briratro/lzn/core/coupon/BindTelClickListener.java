/*
 * Handles the button of the "bind phone" claim-failure dialog: it sends a user with no stored info
 * to the phone binding screen, and closes the dialog in every case.
 */
package com.briratro.lzn.core.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.personInfo.BindTelActivity;
import com.briratro.lzn.stack.UserPrefs;

class BindTelClickListener implements android.view.View.OnClickListener {
    // fields
    final CouponDialogRunnable runnable;

    // ctor
    BindTelClickListener(CouponDialogRunnable runnable) {
        this.runnable = runnable;
    }

    // region onClickListener

    @Override
    public void onClick(View v) {
        if (!UserPrefs.hasUserInfo(runnable.listener.activity)) {
            // Accounts flagged is_third in the userInfo prefs get the same screen with
            // isPassWd=true in the extras; all others get it with no extras.
            if (!PrefsUtil.getBoolean(runnable.listener.activity, "is_third", "userInfo")) {
                Intent i = new Intent(runnable.listener.activity, BindTelActivity.class);
                runnable.listener.activity.startActivity(i);
            } else {
                Intent i = new Intent(runnable.listener.activity, BindTelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPassWd", true);
                i.putExtras(bundle);
                runnable.listener.activity.startActivity(i);
            }
        }
        // Runs whether or not a screen was started, so a user who already has info just sees the
        // dialog close.
        runnable.listener.activity.dialog.dismiss();
    }

    // endregion
}

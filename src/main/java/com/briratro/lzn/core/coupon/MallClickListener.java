/*
 * Handles the success dialog's button: it closes the dialog and opens ToBuyActivity with the mall
 * URL from the claim reply, not the activity's mallUrl, and an empty title.
 */
package com.briratro.lzn.core.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.briratro.lzn.core.goods.ToBuyActivity;

class MallClickListener implements android.view.View.OnClickListener {
    final CouponDialogRunnable runnable;

    MallClickListener(CouponDialogRunnable runnable) {
        this.runnable = runnable;
    }

    // region OnClickListener

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(runnable.listener.activity, ToBuyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", runnable.model.getMallUrl());
        bundle.putString("title","");
        intent.putExtras(bundle);
        // Reads the activity's current dialog, which CouponDialogRunnable set just before
        // attaching this listener.
        runnable.listener.activity.dialog.dismiss();
        runnable.listener.activity.startActivity(intent);
    }

    // endregion
}

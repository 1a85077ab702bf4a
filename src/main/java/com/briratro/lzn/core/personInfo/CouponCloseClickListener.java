/*
 * Click handler that closes the coupon screen by finishing the MyCouponActivity it holds.
 */
package com.briratro.lzn.core.personInfo;

import android.view.View;

class CouponCloseClickListener implements View.OnClickListener {
    final MyCouponActivity activity;

    CouponCloseClickListener(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

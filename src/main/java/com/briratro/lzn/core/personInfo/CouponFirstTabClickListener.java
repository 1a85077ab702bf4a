/*
 * Click handler that switches the coupon pager to its first page, index 0.
 */
package com.briratro.lzn.core.personInfo;

import android.view.View;

class CouponFirstTabClickListener implements View.OnClickListener {
    final MyCouponActivity activity;

    CouponFirstTabClickListener(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(0);
    }
}

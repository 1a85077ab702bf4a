package com.briratro.lzn.core.personInfo;

import android.view.View;

/**
 * Click handler that switches the coupon pager to its second page, index 1.
 */
class CouponSecondTabClickListener implements View.OnClickListener {
    final MyCouponActivity activity;

    CouponSecondTabClickListener(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(1);
    }
}

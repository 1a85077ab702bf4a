/*
 * Connects the coupon pager to its tab strip: every page change highlights the matching tab.
 */
package com.briratro.lzn.core.personInfo;

import android.support.v4.view.ViewPager;

/** Highlights the tab of the page the coupon pager shows. */
class CouponPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyCouponActivity activity;

    CouponPageChangeListener(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Runs after a swipe or a programmatic change of page.
        activity.updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Requests the next coupon page when the list reaches its end, with at most one request until a
 * reply resets isTouchable.
 */
package com.briratro.lzn.core.coupon;

class LoadMoreTask implements Runnable {
    final CouponGetActivity activity;

    LoadMoreTask(CouponGetActivity activity){
        this.activity = activity;
    }

    // region Runnable

    @Override
    public void run() {
        activity.refreshReady = false;
        // 防止多次触发底部
        if (activity.isTouchable) {
            activity.isTouchable = false;
            // 已有数据时加载下一页
            if (activity.couponList.size() >= 1) {
                activity.loadCouponPage(++activity.page);
            } else {
                // 从首页开始加载
                activity.loadCouponPage(0);
            }
        }
        activity.listView.stopLoadMore();
    }

    // endregion
}

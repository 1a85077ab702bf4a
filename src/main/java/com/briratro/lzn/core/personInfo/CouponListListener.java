/*
 * Applies one page of coupons to CouponActivity. It updates the paging cursors, merges the items
 * into the shared coupons list and refreshes the adapter. It then decides whether pull-up loading
 * is enabled and schedules the empty-view check. hasMore is set by the refresh and load-more
 * runnables before they request, and it decides where new items go.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.model.CouponModel;

class CouponListListener implements Response.Listener<BaseListModel<CouponModel>> {
    final CouponActivity activity;

    CouponListListener(CouponActivity couponActivity) {
        this.activity = couponActivity;
    }

    public void handleResponse(BaseListModel<CouponModel> response) {
        activity.hideLoading();
        if (response.getRet() == 0) {

            int back = response.getBack();
            int forward = response.getForward();

            // The cursors change only when back or forward is non-zero. pageSize keeps the
            // smallest non-zero forward and pageIndex the largest back. For example, forwards 40 then 25
            // leave 25, and backs 50 then 60 leave 60.
            if (back != 0 || forward != 0) {

                if (forward != 0 && (activity.pageSize == 0 || forward < activity.pageSize)) {
                    activity.pageSize = forward;
                }

                if (back > activity.pageIndex) {
                    activity.pageIndex = back;
                }
            }
            if (response.getData() != null) {
                activity.usedCoupons = response.getData();
                // When hasMore is true (refresh), the page is inserted at the front of coupons;
                // when false (load more), it is appended. usedCoupons keeps only the latest page.
                if (activity.hasMore) {
                    activity.coupons.addAll(0, activity.usedCoupons);
                    activity.adapter.notifyDataSetChanged();
                } else {
                    activity.coupons.addAll(activity.usedCoupons);
                    activity.adapter.notifyDataSetChanged();
                }
            }
        } else {
            // A failed load more sets isRefreshing to false and tells the list there is no more
            // data. A failed refresh changes neither.
            if (!activity.hasMore) {
                activity.isRefreshing = false;
                activity.couponList.setHasMoreData(activity.isRefreshing);
            }
        }
        // Pull-up loading is enabled only with more than five coupons, so six or more, and only
        // while isRefreshing is still true.
        if (activity.coupons.size() > 5 && activity.isRefreshing) {
            activity.couponList.setPullLoadEnable(true);
        }
        // Posting the empty-view check to the handler runs it after this callback returns, whether
        // or not the request succeeded.
        activity.handler.post(new CouponEmptyViewRunnable(this));
    }

    @Override
    public void onResponse(BaseListModel<CouponModel> response) {
        handleResponse(response);
    }
}

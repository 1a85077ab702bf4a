/*
 * Appends the last fetched page to the list the adapter shows, then tells the adapter to redraw;
 * it runs when posted through the activity handler.
 */
package com.briratro.lzn.core.coupon;

class AddItemsTask implements Runnable {
    final CouponListListener listener;

    AddItemsTask(CouponListListener listener) {
        this.listener = listener;
    }

    // region Runnable

    @Override
    public void run() {
        listener.activity.couponList.addAll(listener.activity.fetchedItems);
        listener.activity.adapter.notifyDataSetChanged();
    }

    // endregion
}

/*
 * Load-more step that MyCouponBaseFragment posts. It clears refreshing so the results are added at
 * the tail, and it requests entries forward from forwardCursor when the list has any.
 */
package com.briratro.lzn.core.coupon.fragment;

class LoadMoreTask implements Runnable{

	final MyCouponBaseFragment fragment;

	LoadMoreTask(MyCouponBaseFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void run() {
		fragment.refreshing = false;
		if (fragment.coupons.size() >= 1) {
			fragment.loadCoupons(fragment.forwardCursor, "forward");
		} else {
			// An empty list has no cursor to go from, so the load starts over at 0 in the back
			// direction.
			fragment.loadCoupons(0, "back");
		}
		fragment.listView.stopLoadMore();
	}

}

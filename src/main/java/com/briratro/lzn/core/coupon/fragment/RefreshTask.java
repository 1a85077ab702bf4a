package com.briratro.lzn.core.coupon.fragment;

class RefreshTask implements Runnable{

	final MyCouponBaseFragment fragment;
	
	RefreshTask(MyCouponBaseFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void run() {
		// refreshing = true makes the response listener insert the results at the head of the
		// list, so a list on show asks only for what came after backCursor.
		fragment.refreshing = true;
		if (fragment.coupons.size() >= 1) {
			fragment.loadCoupons(fragment.backCursor, "back");
		} else {
			fragment.loadCoupons(0, "back");
		}
		// stopRefresh runs as soon as the request is queued, not when it returns.
		fragment.listView.stopRefresh();
	}

}

/*
 * Runnable that turns on pull-to-load-more only when the activity's list holds more than 7
 * coupons; at 7 or fewer it changes nothing.
 */
package com.briratro.lzn.core.coupon;

class EnableLoadMoreTask implements Runnable{

	final CouponListListener holder;

	EnableLoadMoreTask(CouponListListener holder){
		this.holder = holder;
	}
	@Override
	public void run() {
		if (holder.activity.couponList.size()>7) {
			holder.activity.listView.setPullLoadEnable(true);
		}
	}
	
}

/*
 * Runnable that shows emptyView when the fragment's coupon list is empty and hides it once the
 * list has at least one entry.
 */
package com.briratro.lzn.core.coupon.fragment;

import android.view.View;

class EmptyViewUpdater implements Runnable{

	final CouponListResponseListener listener;

	EmptyViewUpdater(CouponListResponseListener listener){
		this.listener = listener;
	}
	@Override
	public void run() {
		if(listener.fragment.coupons.size() < 1){
			listener.fragment.emptyView.setVisibility(View.VISIBLE);
		}else{
			listener.fragment.emptyView.setVisibility(View.GONE);
		}
	}

}

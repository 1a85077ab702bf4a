/*
 * Runnable that turns off load-more and removes the list's current footer. On the activity's first
 * load only, it then adds the given footer view and clears firstLoad, so later runs skip that
 * step.
 */
package com.briratro.lzn.core.coupon;

import android.view.View;

class FooterAttacher implements Runnable{

	final CouponListListener holder;
	final View footer;

	FooterAttacher(CouponListListener holder, View footer){
		this.holder = holder;
		this.footer = footer;
	}
	@Override
	public void run() {
		holder.activity.listView.setPullLoadEnable(false);
		holder.activity.listView.removeFooter();
	    if(holder.activity.firstLoad){
	    	holder.activity.firstLoad = false;
	    	holder.activity.listView.addFooterView(footer);
	    }
	}
}

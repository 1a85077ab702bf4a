/*
 * Row-click handler for the user's coupon list. It opens ToBuyActivity with the tapped coupon's
 * url and an empty title.
 */
package com.briratro.lzn.core.coupon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.briratro.lzn.core.goods.ToBuyActivity;

class CouponItemClickListener implements AdapterView.OnItemClickListener{

	final MyCouponBaseFragment fragment;
	
	CouponItemClickListener(MyCouponBaseFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent();
		intent.setClass(fragment.getCustomActivity(), ToBuyActivity.class);
		Bundle bundle = new Bundle();
		// The reported position runs one ahead of the coupons list, so a tap at position 1 opens
		// coupons.get(0).
		bundle.putString("url", fragment.coupons.get(position - 1).getUrl());
		bundle.putString("title", "");
		intent.putExtras(bundle);
		fragment.getCustomActivity().startActivity(intent);
	}

}

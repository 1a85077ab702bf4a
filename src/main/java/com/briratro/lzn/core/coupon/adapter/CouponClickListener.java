/*
 * Click handler for one coupon row. It opens CouponDetailActivity, passing the coupon's id as a
 * string extra under "id".
 */
package com.briratro.lzn.core.coupon.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.briratro.lzn.core.coupon.CouponDetailActivity;

class CouponClickListener implements View.OnClickListener{

	final CouponAdapter adapter;
	final int position;
	
	CouponClickListener(CouponAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, CouponDetailActivity.class);
		Bundle bundle = new Bundle();
		// The coupon is read from the adapter's list when the click happens, not when the row is
		// bound, so the stored position must still be a valid index then.
		bundle.putString("id", ""+adapter.coupons.get(position).getCouponId());
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}

}

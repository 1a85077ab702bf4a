/*
 * Click handler that closes its CouponDialog. CouponDialog attaches it to the single-button
 * layout.
 */
package com.briratro.lzn.core.coupon.dialog;

import android.view.View;

class SingleClickListener implements View.OnClickListener{

final CouponDialog dialog;
	
	SingleClickListener(CouponDialog dialog){
		this.dialog = dialog;
	}
	

	@Override
	public void onClick(View v) {
		 dialog.dismiss();
	}

}

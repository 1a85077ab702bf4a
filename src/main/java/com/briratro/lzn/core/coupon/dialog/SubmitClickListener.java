/*
 * Click handler that closes its CouponDialog. CouponDialog attaches it to the submit button.
 */
package com.briratro.lzn.core.coupon.dialog;

import android.view.View;

class SubmitClickListener implements View.OnClickListener{

	final CouponDialog dialog;
	
	SubmitClickListener(CouponDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}

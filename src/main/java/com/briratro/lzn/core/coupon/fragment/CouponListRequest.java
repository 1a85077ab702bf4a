/*
 * Volley POST request for one page of the user's coupons. The reply is parsed as
 * BaseListModel<CouponModel>, using the Type passed to the constructor.
 */
package com.briratro.lzn.core.coupon.fragment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.model.CouponModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class CouponListRequest extends GsonRequest<BaseListModel<CouponModel>> {

	final MyCouponBaseFragment fragment;
	final int couponId;
	final String way;
	
	CouponListRequest(MyCouponBaseFragment fragment, int method, String url,
			Type type, Listener<BaseListModel<CouponModel>> listener,
			ErrorListener errorListener, int couponId, String way) {
		super(method, url, type, listener, errorListener);
		this.fragment = fragment;
		this.couponId = couponId;
		this.way = way;
	}

	/**
	 * Volley calls this to build the form body. It sends the cursor as decimal text under "id" and
	 * the direction, "back" or "forward", under "way".
	 */
	@Override
    protected Map<String, String> getParams() {
		return new ApiParams().with("id", ""+couponId).with("way", way);
    }
}

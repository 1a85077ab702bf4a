/*
 * POSTs the coupon id as form parameter "id" and has GsonRequest parse the reply into
 * BaseModel<CouponDetailModel> using the type the activity passes; success goes to the given
 * listener, failure to the error listener.
 */
package com.briratro.lzn.core.coupon;

import com.android.volley.Response;
import com.briratro.lzn.core.coupon.model.CouponDetailModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class CouponDetailRequest extends GsonRequest<BaseModel<CouponDetailModel>> {
    // fields
    final CouponDetailActivity activity;
    final String couponId;

    // ctor
    CouponDetailRequest(CouponDetailActivity activity, int method, String url, Type type, Response.Listener listener, Response.ErrorListener errorListener, String couponId) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.couponId = couponId;
    }

    // region Requests

    // 請求制作
    @Override
    protected Map<String, String> getParams() {
        // This key differs from the receive request, which sends "couponid".
        return new ApiParams().with("id", couponId);
    }

    // endregion
}

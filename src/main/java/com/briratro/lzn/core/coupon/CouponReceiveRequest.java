/*
 * POSTs a claim for one coupon and has GsonRequest parse the reply into
 * BaseModel<CouponDialogModel>, whose state drives CouponDialogRunnable; success and failure go to
 * the listeners passed in.
 */
package com.briratro.lzn.core.coupon;

import com.android.volley.Response;
import com.briratro.lzn.core.coupon.model.CouponDialogModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class CouponReceiveRequest extends GsonRequest<BaseModel<CouponDialogModel>> {
    // fields
    final CouponDetailActivity activity;
    final String couponId;

    // ctor
    CouponReceiveRequest(CouponDetailActivity activity, int method, String url, Type type, Response.Listener listener, Response.ErrorListener errorListener, String couponId) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.couponId = couponId;
    }

    // region Requests

    // 請求制作
    @Override
    protected Map<String, String> getParams() {
        // The server key here is "couponid", not the "id" that the detail request uses.
        return new ApiParams().with("couponid", couponId);
    }

    // endregion
}

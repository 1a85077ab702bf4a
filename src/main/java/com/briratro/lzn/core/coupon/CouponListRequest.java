/*
 * POSTs the zero-based page number as form parameter "page" and has GsonRequest parse the reply
 * into BaseListModel<CouponSimpleModel>; results go to the listener and error listener the
 * activity passes in.
 */
package com.briratro.lzn.core.coupon;

import com.android.volley.Response;
import com.briratro.lzn.core.coupon.model.CouponSimpleModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class CouponListRequest extends GsonRequest<BaseListModel<CouponSimpleModel>> {
    // fields
    final CouponGetActivity activity;
    final int page;

    // ctor
    CouponListRequest(CouponGetActivity activity, int method, String url, Type type, Response.Listener listener, Response.ErrorListener errorListener, int page) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.page = page;
    }

    // region Requests

    @Override
    protected Map<String, String> getParams() {
        // Sent as a decimal string, so page 2 becomes "2".
        return new ApiParams().with("page", page + "");
    }

    // endregion
}

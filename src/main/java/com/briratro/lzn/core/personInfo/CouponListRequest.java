/*
 * Gson request for one page of coupons. It sends the cursor under id and the direction under way.
 * The runnables pass "forward" for load more and "back" for refresh.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.model.CouponModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class CouponListRequest extends GsonRequest<BaseListModel<CouponModel>> {
    final CouponActivity activity;
    final int couponId;
    final String way;

    CouponListRequest(CouponActivity activity, int method, String url, Type type, Response.Listener listener, Response.ErrorListener errorListener, int couponId, String way) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.couponId  = couponId;
        this.way = way;
    }

    @Override
    protected Map<String, String> getParams() {
        ApiParams apiParams = new ApiParams();
        // Concatenating with an empty string turns the int into decimal text, so a cursor of 0 is
        // sent as "0".
        apiParams.with("id", "" + couponId);
        apiParams.with("way", way);
        return apiParams;
    }
}

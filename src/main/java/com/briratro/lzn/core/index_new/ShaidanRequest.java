/*
 * Volley API request, parsed as a raw BaseModel, that sends type "shaidan" together with the
 * activity's current productId as data.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class ShaidanRequest extends ApiRequest<BaseModel> {
    final SunListDetailActivity activity;

    ShaidanRequest(SunListDetailActivity activity, int method, String url, Class clazz,
            Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        // productId is read when Volley builds the body, not when the request is constructed.
        return new ApiParams().with("type", "shaidan").with("data", this.activity.productId);
    }
}

/*
 * Asks the server for one inventory detail through ApiRequest, sending type qingdan and the
 * activity's detailId as data.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class InventoryDetailRequest extends ApiRequest<BaseModel> {

    final InventoryDetailActivity activity;

    InventoryDetailRequest(InventoryDetailActivity activity,
                                   int method,
                                   String url,
                                   Class<BaseModel> clazz,
                                   Response.Listener<BaseModel> listener,
                                   Response.ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        // detailId is read when Volley calls getParams while building the body, not at
        // construction, so the value current at sending time is used.
        return new ApiParams().with("type", "qingdan")
                .with("data", activity.detailId);
    }
}

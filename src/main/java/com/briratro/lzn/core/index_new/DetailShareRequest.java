/*
 * Volley API request that reports a share from the detail screen, sending type and data taken from
 * the activity.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class DetailShareRequest extends ApiRequest<BaseModel> {
    final DetailActivity activity;

    DetailShareRequest(DetailActivity activity, int method, String url, Class clazz, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        // Values come from shareType and detailId when Volley asks for the body, so they reflect
        // the activity fields at send time rather than at construction.
        return new ApiParams().with("type", this.activity.shareType).with("data", this.activity.detailId);
    }
}

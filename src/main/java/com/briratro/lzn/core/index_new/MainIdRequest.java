/*
 * Sends a single id to the server through ApiRequest and expects a plain BaseModel back. The id is
 * fixed at construction and posted as the form field id.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class MainIdRequest extends ApiRequest<BaseModel> {

    final MainActivity activity;
    final String id;

    MainIdRequest(final MainActivity activity,
                          int method,
                          String url,
                          Class<BaseModel> clazz,
                          Response.Listener<BaseModel> listener,
                          Response.ErrorListener errorListener,
                          String id) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
        this.id = id;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley reads this map only for POST or PUT bodies, so with another method the id is not
        // sent in the body.
        return new ApiParams().with("id", id);
    }
}

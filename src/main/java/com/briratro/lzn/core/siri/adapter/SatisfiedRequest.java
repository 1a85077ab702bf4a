/*
 * Builds the POST sent by SiriAdapter.submitSatisfied, carrying a record id as form parameters.
 * The method, URL, result class and both listeners pass straight to ApiRequest; only the
 * parameters are defined here.
 */
package com.briratro.lzn.core.siri.adapter;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class SatisfiedRequest extends ApiRequest<BaseModel> {
    final int id;

    SatisfiedRequest(int method, String url, Class<BaseModel> clazz, Listener<BaseModel> listener, ErrorListener errorListener, int id) {
        super(method, url, clazz, listener, errorListener);
        this.id = id;
    }

    @Override
    protected Map<String, String> getParams() {
        // Example: id 42 yields id="42" and state="1"; state is fixed, so every request sends the
        // same state value.
        return new ApiParams().with("id",id+"").with("state","1");
    }
}

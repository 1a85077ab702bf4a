/*
 * ApiRequest for a plain BaseModel reply that also keeps a reference to the FragmentIndex it was
 * made for; every other argument goes unchanged to ApiRequest.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiRequest;

class IndexBaseModelRequest extends ApiRequest<BaseModel> {
    final FragmentIndex fragment;
    IndexBaseModelRequest(FragmentIndex fragment, int method, String url, Class<BaseModel> clazz, Response.Listener<BaseModel> listener, Response.ErrorListener errorListener) {
        super(method,url, clazz, listener, errorListener);
        this.fragment = fragment;
    }
}

/*
 * A Volley request, built through ApiRequest, whose response is parsed into a BaseModel. It also
 * keeps the FragmentInfo that issued it.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiRequest;

class BaseModelRequest extends ApiRequest<BaseModel> {
    final FragmentInfo fragment;

    BaseModelRequest(FragmentInfo fragment, int method, String url, Class<BaseModel> clazz, Response.Listener<BaseModel> listener, Response.ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
        this.fragment = fragment;
    }
}

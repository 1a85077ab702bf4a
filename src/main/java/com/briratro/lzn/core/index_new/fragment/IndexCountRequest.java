/*
 * GsonRequest that parses the counts reply into BaseModel<CountModel> using the given Type and
 * holds a FragmentIndex reference; every request argument goes straight to GsonRequest.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index.model.CountModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

/**
 * 一堆数量 Request
 */
class IndexCountRequest extends GsonRequest<BaseModel<CountModel>> {
    final FragmentIndex fragment;

    IndexCountRequest(FragmentIndex fragment,int method, String url, Type type, Response.Listener<BaseModel<CountModel>> listener, Response.ErrorListener errorListener) {
        super(method,url, type, listener, errorListener);
        this.fragment = fragment;
    }
}

/*
 * GsonRequest that parses the share reply into BaseModel<ShareModel> by the given Type and holds a
 * FragmentInfo reference; its arguments go unchanged to GsonRequest.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.personInfo.model.ShareModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

/**
 * Share Request
 */
class InfoShareRequest extends GsonRequest<BaseModel<ShareModel>> {
    final FragmentInfo fragment;

    InfoShareRequest(FragmentInfo fragment, int method, String url, Type type, Response.Listener<BaseModel<ShareModel>> listener, Response.ErrorListener errorListener) {
        super(method, url, type, listener, errorListener);
        this.fragment = fragment;
    }

}

/*
 * Volley request decoded by GsonRequest into BaseModel<PickModel>, a single item rather than a
 * list. It defines no form parameters of its own and keeps the FragmentIndex it was made for.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class PickRequest extends GsonRequest<BaseModel<PickModel>> {

    PickRequest(FragmentIndex fragment, int method, String url, Type type, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, type, listener, errorListener);
        this.fragment = fragment;
    }

    final FragmentIndex fragment;
}

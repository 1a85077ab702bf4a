package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

/**
 * Request for one BaseModel<PickModel>. It adds no params of its own.
 */
class PickRequest extends GsonRequest<BaseModel<PickModel>> {

    PickRequest(FragmentIndex fragmentindex, int i, String s, Type type, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorlistener) {
        super(i, s, type, listener, errorlistener);
        nd = fragmentindex;
    }

    final FragmentIndex nd;
}

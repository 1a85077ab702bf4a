/*
 * GsonRequest that parses the profile reply into BaseModel<ProfileModel> by the given Type and
 * holds a FragmentIndex reference; its arguments go unchanged to GsonRequest.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.ProfileModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class IndexProfileRequest extends GsonRequest<BaseModel<ProfileModel>> {
    final FragmentIndex fragment;

    IndexProfileRequest(FragmentIndex fragment,int method, String url, Type type, Response.Listener<BaseModel<ProfileModel>> listener, Response.ErrorListener errorListener) {
        super(method,url, type, listener, errorListener);
        this.fragment=fragment;
    }
}

/*
 * Gson request whose response is parsed into BaseModel<SignModel> using the given Type, such as
 * the one SignResponseType captures. It also keeps the issuing FragmentInfo.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.SignModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class SignRequest extends GsonRequest<BaseModel<SignModel>> {
    final FragmentInfo fragment;

    SignRequest(FragmentInfo fragment, int method, String url, Type clazz, Response.Listener<BaseModel<SignModel>> listener, Response.ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
        this.fragment = fragment;
    }
}

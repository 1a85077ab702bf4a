/*
 * A GsonRequest typed to BaseModel<String> that also keeps a reference to the HtmlFragment it was
 * made for; the method, url, type and both listeners pass unchanged to GsonRequest.
 */
package com.briratro.lzn.core.html;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class FragmentStringModelRequest extends GsonRequest<BaseModel<String>> {

    final HtmlFragment fragment;

    FragmentStringModelRequest(HtmlFragment fragment, int method, String url, Type type, Response.Listener<BaseModel<String>> listener, Response.ErrorListener errorListener) {
        super(method, url, type, listener, errorListener);
        this.fragment = fragment;
    }
}

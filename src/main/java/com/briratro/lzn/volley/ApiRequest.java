package com.briratro.lzn.volley;

import com.android.volley.Response;

/**
 * A GsonRequest that parses into a plain class.
 */
public class ApiRequest<T> extends GsonRequest<T> {

    public ApiRequest(int method, String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
    }
}

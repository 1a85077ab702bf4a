/*
 * Volley request whose answer GsonRequest parses into BaseModel<String> using the given Type. It
 * adds no parameters of its own and keeps the activity only as a field.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class StringRequest extends GsonRequest<BaseModel<String>> {
    final MainActivity activity;

    StringRequest(final MainActivity activity,
                          final int method,
                          final String url,
                          Type type,
                          final Response.Listener<BaseModel<String>> listener,
                          final Response.ErrorListener errorListener) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
    }
}

/*
 * Volley request for the product detail endpoint; the constructor only forwards the method, URL,
 * result class and both listeners to ApiRequest and keeps the activity reference.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiRequest;

class DetailModelRequest extends ApiRequest<BaseModel> {

    final DetailActivity activity;

    DetailModelRequest(DetailActivity activity,
            int method,
            String url,
            Class clazz,
            Listener<BaseModel> listener,
            ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
    }
}

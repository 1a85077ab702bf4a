/*
 * Gson-backed Volley request whose response is parsed into BaseModel<DetailModel>. It hands
 * method, url, type, listener and error listener to GsonRequest unchanged and adds no parameters
 * of its own.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.DetailModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class DetailRequest extends GsonRequest<BaseModel<DetailModel>> {
    final DetailActivity activity;

    DetailRequest(DetailActivity activity, int method, String url, Type type, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
    }
}

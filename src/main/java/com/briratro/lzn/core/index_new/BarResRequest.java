/*
 * Volley request for the bottom bar resource description, parsed through GsonRequest into
 * BaseModel<BarResModel>. Its only addition is the form parameter spe, taken from the value given
 * at construction.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.BarResModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 底部标签栏资源请求。
 */
class BarResRequest extends GsonRequest<BaseModel<BarResModel>> {

    final MainActivity activity;
    final String speValue;

    BarResRequest(final MainActivity activity,
                          int method,
                          String url,
                          Type type,
                          Response.Listener<BaseModel<BarResModel>> listener,
                          Response.ErrorListener errorListener,
                          String spe) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.speValue = spe;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley reads getParams for POST and PUT bodies. Concatenating with "" turns a null
        // speValue into the text "null" rather than a missing value.
        return new ApiParams().with("spe", "" + speValue);
    }
}

/*
 * Volley request with Gson parsing that returns BaseModel<String> for ReleaseActivity; it adds no
 * form fields of its own, only a reference to the activity.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class ReleaseRequest extends GsonRequest<BaseModel<String>> {

    final ReleaseActivity activity ;

    ReleaseRequest(ReleaseActivity activity,int method, String url, Type type, Response.Listener<BaseModel<String>> listener, Response.ErrorListener errorListener) {
        super(method, url, type, listener, errorListener);
        this.activity = activity ;
    }

}

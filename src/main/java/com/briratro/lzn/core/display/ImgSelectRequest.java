/*
 * A GsonRequest whose response is parsed into BaseModel<String> using the Type passed in. The
 * method, URL and both listeners go straight to the parent constructor, and the class itself only
 * holds the picker activity.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class ImgSelectRequest extends GsonRequest<BaseModel<String>> {

    final ImgSelectActivity activity;

    ImgSelectRequest(ImgSelectActivity activity, int method, String url, Type classType, Response.Listener<BaseModel<String>> listener, Response.ErrorListener errorListener) {
        super(method, url, classType, listener, errorListener);
        this.activity = activity;
    }
}

/*
 * Volley request for the category tree. GsonRequest parses the reply into a BaseModel holding a
 * list of TyPeNetParentModel.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.display.model.TyPeNetParentModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.List;

class TypeChoseRequest extends
        GsonRequest<BaseModel<List<TyPeNetParentModel>>> {

    final TypeChoseActivity activity;

    TypeChoseRequest(TypeChoseActivity activity,int method, String url, Type type,
                     Response.Listener<BaseModel<List<TyPeNetParentModel>>> listener,
                     Response.ErrorListener errorListener) {
        // Adds no request parameters of its own; method, url, type and both listeners go unchanged
        // to GsonRequest.
        super(method, url, type, listener, errorListener);
        this.activity = activity;
    }
}

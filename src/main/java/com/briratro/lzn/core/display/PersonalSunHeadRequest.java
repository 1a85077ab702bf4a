/*
 * Volley request for the profile header of one user. GsonRequest parses the reply into a BaseModel
 * of BasePersonalSunListHeadModel, the type PersonalSunHeadResponseListener accepts.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.display.model.BasePersonalSunListHeadModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class PersonalSunHeadRequest extends
        GsonRequest<BaseModel<BasePersonalSunListHeadModel>> {

    final BasePersonalSunListActivity activity;

    final String userId;

    PersonalSunHeadRequest(BasePersonalSunListActivity activity,int method, String url, Type type,
                           Response.Listener<BaseModel<BasePersonalSunListHeadModel>> listener,
                           Response.ErrorListener errorListener, final String userId) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    protected Map<String, String> getParams() {
        // Sends only the userid parameter, taken unchanged from the constructor. ApiParams doubles
        // as the Map that Volley reads as request parameters.
        ApiParams params = new ApiParams();
        params.with("userid", userId);
        return params;
    }
}

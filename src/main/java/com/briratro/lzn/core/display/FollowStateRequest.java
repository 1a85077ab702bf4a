/*
 * Volley request that changes the follow relation with one user. It sends userid and flag as
 * request parameters, and GsonRequest parses the reply into a BaseModel of String.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class FollowStateRequest extends GsonRequest<BaseModel<String>> {

    final BasePersonalSunListActivity activity;

    final String userId;
    final int flag; //0关注；1取消

    FollowStateRequest(BasePersonalSunListActivity activity,int method, String url, Type type,
                       Response.Listener<BaseModel<String>> listener,
                       Response.ErrorListener errorListener, String id, int flag) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.userId = id;
        this.flag = flag;
    }

    @Override
    protected Map<String, String> getParams() {
        // flag is sent as decimal text, so 1 becomes "1". ApiParams is returned directly as the
        // Map that Volley reads.
        ApiParams params = new ApiParams();
        params.with("userid", userId);
        params.with("flag", flag + "");
        return params;
    }
}

/*
 * Gson-backed Volley request for follow or unfollow, parsed into BaseModel<String>, whose body
 * carries the target user id and a flag.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class FollowRequest extends GsonRequest<BaseModel<String>> {
    final SunListDetailActivity activity;
    final String userId;

    final int flag;

    FollowRequest(SunListDetailActivity activity, int method, String url, Type type, Response.Listener listener,
            Response.ErrorListener errorListener, String userId, int flag) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.userId = userId;
        this.flag = flag;
    }

    @Override
    protected Map<String, String> getParams() {
        // The flag is sent as its decimal string, so 1 becomes "1"; both values are fixed at
        // construction.
        return new ApiParams().with("userid", this.userId).with("flag", "" + this.flag);
    }
}

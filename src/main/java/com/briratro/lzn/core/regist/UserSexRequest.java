/*
 * Posts the sex saved in the "userInfo" preferences as parameter "v". The value is read when
 * Volley builds the body, not when the request is constructed.
 */
package com.briratro.lzn.core.regist;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class UserSexRequest  extends ApiRequest<BaseModel> {

    UserSexRequest(PasswdSetActivity activity, int method, String url, Class<BaseModel> clazz,
            Listener<BaseModel> listener, ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;

    }

    private final PasswdSetActivity activity;

@Override
protected Map<String, String> getParams() {

    // Falls back to "1" when no sex has been saved yet.
    return new ApiParams().with("v", PrefsUtil.get(activity, "sex", "1", "userInfo"));
}}

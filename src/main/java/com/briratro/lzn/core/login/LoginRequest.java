/*
 * A Volley API request whose reply is parsed into BaseModel and whose form body carries the sex
 * value saved in the userInfo preferences, sent under the key v.
 */
package com.briratro.lzn.core.login;

import com.android.volley.Response;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class LoginRequest extends ApiRequest<BaseModel> {
    final LoginActivity activity;

    LoginRequest(LoginActivity activity, int method, String url, Class<BaseModel> clazz, Response.Listener<BaseModel> listener, Response.ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        // Appending an empty string turns whatever PrefsUtil.get returns into a String, so a null
        // result would be sent as the text null.
        return new ApiParams().with("v", PrefsUtil.get(activity, "sex", "userInfo") + "");
    }
}

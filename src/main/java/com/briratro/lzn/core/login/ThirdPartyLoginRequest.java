/*
 * Volley request for a third-party login, parsed by GsonRequest into the given type, whose form
 * body carries the platform token, open id and platform name held in its final fields.
 */
package com.briratro.lzn.core.login;

import com.android.volley.Response;
import com.briratro.lzn.core.login.model.LoginModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class ThirdPartyLoginRequest extends GsonRequest<BaseModel<LoginModel>> {
    final LoginActivity activity;
    final String token;
    final String openId;
    final String platform;

    ThirdPartyLoginRequest(LoginActivity activity, int method, String url, Type type, Response.Listener<BaseModel<LoginModel>> listener, Response.ErrorListener errorListener, String token, String openId, String platform) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.token = token;
        this.openId = openId;
        this.platform = platform;
    }

    @Override
    protected Map<String, String> getParams() {
        // Sent under the keys token, openid and pf, in that order of chaining.
        return new ApiParams().with("token", token).with("openid", openId).with("pf", platform);
    }
}

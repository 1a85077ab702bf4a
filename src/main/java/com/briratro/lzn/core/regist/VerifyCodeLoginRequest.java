/*
 * Volley request that posts a verification code as "codes" and a password as "pwd". Gson parses
 * the reply into BaseModel<LoginModel>, the shape LoginResponseListener consumes.
 */
package com.briratro.lzn.core.regist;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.login.model.LoginModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class VerifyCodeLoginRequest extends GsonRequest<BaseModel<LoginModel>> {

    /**
     * Takes a Type rather than a Class, so a TypeToken type such as LoginModelTypeToken's can
     * describe the generic BaseModel<LoginModel>.
     */
    VerifyCodeLoginRequest(PasswdSetActivity activity, int method, String url, Type clazz,
            Listener<BaseModel<LoginModel>> listener, ErrorListener errorListener, String code,
            String password) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
        this.code = code;
        this.password = password;
    }

    @Override
    protected Map<String, String> getParams() {
        // Both values are fixed at construction, so a retried request sends the same code and
        // password.
        return new ApiParams().with("codes", code).with("pwd", password);
    }
    private final PasswdSetActivity activity;

    private final String code;

    private final String password;
}

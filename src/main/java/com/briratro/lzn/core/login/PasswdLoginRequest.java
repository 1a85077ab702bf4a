/*
 * Form body of the phone-and-password log-in. The phone and password are taken at construction and
 * sent as "phone" and "pwd".
 */
package com.briratro.lzn.core.login;

import com.android.volley.Response;
import com.briratro.lzn.core.login.model.LoginModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Log-in with the phone number and the password, as "phone" and "pwd".
 */
class PasswdLoginRequest extends GsonRequest<BaseModel<LoginModel>> {
    final LoginActivity activity;
    final String phone;
    final String password;

    PasswdLoginRequest(LoginActivity activity, int method, String url, Type type, Response.Listener<BaseModel<LoginModel>> listener, Response.ErrorListener errorListener, String phone, String password) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }

    /**
     * Volley calls this to build the POST body, so the values sent are the ones captured when the
     * request was built.
     */
    @Override
    protected Map<String, String> getParams() {
        return new ApiParams().with("phone", phone).with("pwd", password);
    }
}

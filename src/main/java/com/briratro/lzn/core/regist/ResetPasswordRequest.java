/*
 * Gson-backed Volley request whose form body carries only the new password, under "newpwd".
 * Method, URL, result type and both listeners go straight to GsonRequest.
 */
package com.briratro.lzn.core.regist;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class ResetPasswordRequest extends GsonRequest<BaseModel> {

    ResetPasswordRequest(PasswdSetActivity activity, int method, String url, Type clazz,
            Listener<BaseModel> listener, ErrorListener errorListener, String newPassword) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
        this.newPassword = newPassword;
    }

    private final String newPassword;

    private final PasswdSetActivity activity;

    @Override
    protected Map<String, String> getParams() {
        // Volley calls getParams when it builds the POST body.
        return new ApiParams().with("newpwd", newPassword);
    }
}

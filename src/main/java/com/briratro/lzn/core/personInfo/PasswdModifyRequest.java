/*
 * Gson request for a password change. It sends the current password under oldpwd and the new one
 * under newpwd, exactly as the constructor received them. The Type passed in decides how the
 * BaseModel reply is parsed.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class PasswdModifyRequest extends GsonRequest<BaseModel> {
    final PasswdModifyActivity activity;
    final String oldPwd;
    final String newPwd;

    PasswdModifyRequest(PasswdModifyActivity activity, int method, String url, Type type, Response.Listener listener, Response.ErrorListener errorListener, String oldPwd, String newPwd) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }

    @Override
    protected Map<String, String> getParams() {
        ApiParams apiParams = new ApiParams();
        apiParams.with("oldpwd", oldPwd);
        apiParams.with("newpwd", newPwd);

        return apiParams;
    }
}

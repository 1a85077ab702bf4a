package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Password change request built on GsonRequest with the given type.
 */
class PasswdModifyRequest extends GsonRequest<BaseModel> {
    final PasswdModifyActivity activity;
    final String oldPwd;
    final String newPwd;

    PasswdModifyRequest(PasswdModifyActivity activity, int post, String MODIFY_PASSWD_URL, Type type, Response.Listener passwdModifyListener, Response.ErrorListener passwdModifyErrorListener, String oldPwd, String newPwd) {
        super(post, MODIFY_PASSWD_URL, type, passwdModifyListener, passwdModifyErrorListener);
        this.activity = activity;
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }

    /**
     * Both passwords go under "oldpwd" and "newpwd". Volley uses this map only for POST or PUT.
     */
    @Override
    protected Map<String, String> getParams() {
        ApiParams apiParams = new ApiParams();
        apiParams.with("oldpwd", oldPwd);
        apiParams.with("newpwd", newPwd);

        return apiParams;
    }
}

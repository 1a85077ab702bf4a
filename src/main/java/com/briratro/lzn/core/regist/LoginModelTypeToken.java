/*
 * Captures the generic BaseModel<LoginModel> for Gson; the anonymous-style subclass keeps the
 * LoginModel argument that erasure would drop.
 */
package com.briratro.lzn.core.regist;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.login.model.LoginModel;
import com.briratro.lzn.core.model.BaseModel;

class LoginModelTypeToken extends TypeToken<BaseModel<LoginModel>> {

    LoginModelTypeToken(PasswdSetActivity activity) {
        this.activity = activity;
    }

    private final PasswdSetActivity activity;

}

/*
 * Gson type token capturing the generic type BaseModel<LoginModel>, so a login reply can be parsed
 * with its LoginModel payload.
 */
package com.briratro.lzn.core.login;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.login.model.LoginModel;
import com.briratro.lzn.core.model.BaseModel;

class LoginTypeToken extends TypeToken<BaseModel<LoginModel>> {
    final LoginActivity activity;

    LoginTypeToken(LoginActivity activity) {
        super();
        this.activity = activity;
    }
}

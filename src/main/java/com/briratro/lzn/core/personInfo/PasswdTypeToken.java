/*
 * Captures BaseModel as a Gson Type for parsing password change replies. It holds the activity it
 * was built with.
 */
package com.briratro.lzn.core.personInfo;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class PasswdTypeToken extends TypeToken<BaseModel> {
    final PasswdModifyActivity activity;

    PasswdTypeToken(PasswdModifyActivity passwdModifyActivity) {
        super();
        this.activity = passwdModifyActivity;
    }
}

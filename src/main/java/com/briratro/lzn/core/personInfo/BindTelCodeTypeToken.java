/*
 * Captures the full generic type BaseModel<CodeModel> in a TypeToken subclass, so Gson can parse a
 * verification-code reply with its data typed as CodeModel.
 */
package com.briratro.lzn.core.personInfo;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.regist.model.CodeModel;

class BindTelCodeTypeToken extends TypeToken<BaseModel<CodeModel>> {
    final BindTelActivity activity;

    BindTelCodeTypeToken(BindTelActivity bindTelActivity) {
        super();
        this.activity = bindTelActivity;
    }
}

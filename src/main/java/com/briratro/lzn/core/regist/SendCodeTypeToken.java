/*
 * TypeToken subclass that captures the generic type BaseModel<CodeModel>, so Gson can parse
 * verification replies into it.
 */
package com.briratro.lzn.core.regist;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.regist.model.CodeModel;

class SendCodeTypeToken extends TypeToken<BaseModel<CodeModel>> {
    private final SendCodeActivity activity;

    SendCodeTypeToken(SendCodeActivity activity) {
        this.activity = activity;
    }

}

/*
 * Subclassing Gson's TypeToken captures BaseModel as a runtime type, which getType returns for
 * Gson deserialization.
 */
package com.briratro.lzn.core.regist;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class BaseModelTypeToken extends TypeToken<BaseModel> {

    BaseModelTypeToken(PasswdSetActivity activity) {
        this.activity = activity;
    }

    private final PasswdSetActivity activity;

}

/*
 * Gson TypeToken subclass that carries the generic type BaseModel<String> for ReleaseActivity
 * requests.
 */
package com.briratro.lzn.core.display;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class ReleaseStringTypeToken extends TypeToken<BaseModel<String>> {

    final ReleaseActivity activity;

    ReleaseStringTypeToken(ReleaseActivity activity){
        this.activity = activity ;
    }
}

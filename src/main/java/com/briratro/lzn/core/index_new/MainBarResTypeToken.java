/*
 * Subclassing Gson's TypeToken keeps the generic type BaseModel<BarResModel> past erasure, so Gson
 * can use it as a Type.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.BarResModel;
import com.briratro.lzn.core.model.BaseModel;

class MainBarResTypeToken extends TypeToken<BaseModel<BarResModel>> {

    final MainActivity activity;

    MainBarResTypeToken(final MainActivity activity) {
        super();
        this.activity = activity;
    }
}

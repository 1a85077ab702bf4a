/*
 * Subclassing Gson's TypeToken keeps BaseModel<String> past erasure for use as a Gson Type.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class StringTypeToken extends TypeToken<BaseModel<String>> {

    final MainActivity activity;

    StringTypeToken(final MainActivity activity) {
        super();
        this.activity = activity;
    }
}

/*
 * Gson TypeToken subclass that carries the generic type BaseModel<String> for RelationActivity
 * requests.
 */
package com.briratro.lzn.core.display;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class StringModelTypeToken extends TypeToken<BaseModel<String>> {

    final RelationActivity activity;

    StringModelTypeToken(RelationActivity activity) {
        this.activity = activity;
    }
}

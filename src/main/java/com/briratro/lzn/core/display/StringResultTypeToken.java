/*
 * TypeToken subclass that carries BaseModel of String at runtime, the reply type used by the
 * follow change request and its listeners.
 */
package com.briratro.lzn.core.display;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class StringResultTypeToken extends TypeToken<BaseModel<String>> {

    final BasePersonalSunListActivity activity;

    StringResultTypeToken(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }

}

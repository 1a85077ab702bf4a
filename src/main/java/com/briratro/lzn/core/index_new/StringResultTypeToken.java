/*
 * Gson TypeToken for BaseModel<String>, the same type that FollowRequest parses.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class StringResultTypeToken extends TypeToken<BaseModel<String>> {
    final SunListDetailActivity activity;

    StringResultTypeToken(SunListDetailActivity activity) {
        this.activity = activity;
    }
}

/*
 * Subclassing Gson's TypeToken keeps the generic type BaseModel<ProfileModel> past erasure, so
 * Gson can use it as a Type.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.ProfileModel;
import com.briratro.lzn.core.model.BaseModel;

class ProfileTypeToken extends TypeToken<BaseModel<ProfileModel>> {

    final MainActivity activity;

    ProfileTypeToken(final MainActivity activity) {
        super();
        this.activity = activity;
    }

}

/*
 * TypeToken that captures BaseModel<ProfileModel> so Gson can parse the generic profile reply; it
 * also keeps a FragmentIndex reference.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.ProfileModel;
import com.briratro.lzn.core.model.BaseModel;

/**
 * profile type token
 */
class IndexProfileTypeToken extends TypeToken<BaseModel<ProfileModel>> {
    final FragmentIndex fragment;
    IndexProfileTypeToken(FragmentIndex fragment) {
        this.fragment = fragment;
    }
}

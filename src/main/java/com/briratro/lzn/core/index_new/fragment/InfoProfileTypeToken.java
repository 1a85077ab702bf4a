/*
 * TypeToken that captures BaseModel<ProfileModel> so Gson can parse the generic profile reply; it
 * also keeps a FragmentInfo reference.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.ProfileModel;
import com.briratro.lzn.core.model.BaseModel;

/**
 * profile type token
 */
class InfoProfileTypeToken extends TypeToken<BaseModel<ProfileModel>> {
    final FragmentInfo fragment;
    InfoProfileTypeToken(FragmentInfo fragment) {
        this.fragment = fragment;
    }
}

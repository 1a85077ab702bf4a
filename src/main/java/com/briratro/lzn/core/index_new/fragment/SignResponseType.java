/*
 * Gson TypeToken subclass that captures BaseModel<SignModel>, so the full generic type is kept for
 * parsing the sign reply.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.SignModel;
import com.briratro.lzn.core.model.BaseModel;

class SignResponseType extends TypeToken<BaseModel<SignModel>> {
    final FragmentInfo fragment;

    SignResponseType(FragmentInfo fragment) {
        this.fragment = fragment;
    }
}

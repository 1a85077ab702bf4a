/*
 * TypeToken that captures BaseModel<ShareModel> for parsing the generic share reply, and also
 * keeps a FragmentInfo reference.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.personInfo.model.ShareModel;

class InfoShareTypeToken extends TypeToken<BaseModel<ShareModel>> {
    final FragmentInfo fragment;

    InfoShareTypeToken(FragmentInfo fragment) {
        this.fragment = fragment;
    }
}

/*
 * Gson TypeToken that captures the generic type BaseModel<CountModel> for parsing the counts
 * reply, and also keeps a FragmentIndex reference.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index.model.CountModel;
import com.briratro.lzn.core.model.BaseModel;

/**
 * 一堆数量 的 type token
 */
class IndexCountTypeToken extends TypeToken<BaseModel<CountModel>> {
    final FragmentIndex fragment;
    IndexCountTypeToken(FragmentIndex fragment) {
        this.fragment = fragment;
    }
}

/*
 * Gson TypeToken whose getType yields BaseModel<PickModel> for decoding a single pick; it keeps
 * its FragmentIndex.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseModel;

class PickType extends TypeToken<BaseModel<PickModel>> {

    PickType(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    final FragmentIndex fragment;
}

package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseListModel;

/**
 * Gson type token for BaseListModel<PickModel>. fragment keeps the FragmentIndex it was made for.
 */
class PickListType extends TypeToken<BaseListModel<PickModel>> {

    PickListType(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    final FragmentIndex fragment;
}

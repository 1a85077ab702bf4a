package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseListModel;

/**
 * Gson type token for BaseListModel<PickModel>. nd keeps the FragmentIndex it was made for.
 */
class PickListType extends TypeToken<BaseListModel<PickModel>> {

    PickListType(FragmentIndex fragmentindex) {
        nd = fragmentindex;
    }

    final FragmentIndex nd;
}

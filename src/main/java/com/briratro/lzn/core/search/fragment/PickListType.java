/*
 * TypeToken subclass that captures BaseListModel<PickModel> for Gson; the fragment is only stored.
 */
package com.briratro.lzn.core.search.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseListModel;

class PickListType extends TypeToken<BaseListModel<PickModel>> {
    final FragmentPick pick;

    PickListType(FragmentPick pick) {
        this.pick = pick;
    }
}

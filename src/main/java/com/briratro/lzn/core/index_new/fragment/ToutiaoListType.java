/*
 * Gson TypeToken whose getType yields BaseListModel<ToutiaoModel> for decoding toutiao lists; it
 * keeps the FragmentIndex it was made for.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.ToutiaoModel;
import com.briratro.lzn.core.model.BaseListModel;

class ToutiaoListType extends TypeToken<BaseListModel<ToutiaoModel>> {

    ToutiaoListType(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    final FragmentIndex fragment;
}

/*
 * Gson TypeToken whose getType yields BaseListModel<BannerModel> for decoding banner lists; it
 * also keeps the FragmentIndex it was made for.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.BannerModel;
import com.briratro.lzn.core.model.BaseListModel;

class BannerListType extends TypeToken<BaseListModel<BannerModel>> {

    BannerListType(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    final FragmentIndex fragment;
}

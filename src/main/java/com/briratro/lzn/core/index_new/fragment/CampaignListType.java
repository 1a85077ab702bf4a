/*
 * Gson TypeToken whose getType yields BaseListModel<CampaignModel> for decoding campaign lists; it
 * keeps the FragmentIndex it was made for.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.CampaignModel;
import com.briratro.lzn.core.model.BaseListModel;

class CampaignListType extends TypeToken<BaseListModel<CampaignModel>> {

    CampaignListType(FragmentIndex fragment) {
        this.fragment = fragment;
    }
    final FragmentIndex fragment;
}

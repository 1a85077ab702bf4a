/*
 * Subclassing Gson's TypeToken keeps the full generic type BaseModel<HomeCampaingModel>, which
 * erasure would drop, so it can be given to Gson as a Type.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.HomeCampaingModel;
import com.briratro.lzn.core.model.BaseModel;

class HomeCampaignTypeToken extends TypeToken<BaseModel<HomeCampaingModel>> {

    final MainActivity activity;

    HomeCampaignTypeToken(final MainActivity activity) {
        super();
        this.activity = activity;
    }
}

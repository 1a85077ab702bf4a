/*
 * Opens the campaign page once the server answers: on ret 0 it starts MyCamPaignActivity with the
 * returned URL and image, and any other ret is ignored.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.HomeCampaingModel;
import com.briratro.lzn.core.model.BaseModel;

class HomeCampaignResponseListener implements Response.Listener<BaseModel<HomeCampaingModel>> {

    final MainActivity activity;

    HomeCampaignResponseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<HomeCampaingModel> resp) {
        if (resp.getRet() == 0) {
            MyCamPaignActivity.start(activity, resp.getData().getUrl(), resp.getData().getImg());
        }
    }
}

/*
 * Volley request for the home campaign, parsed by GsonRequest into BaseModel<HomeCampaingModel>
 * using the Type given by the caller. It adds no parameters of its own and keeps the activity only
 * as a field.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.HomeCampaingModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class HomeCampaignRequest extends GsonRequest<BaseModel<HomeCampaingModel>> {
    final MainActivity activity;

    HomeCampaignRequest(final MainActivity activity,
                                int method,
                                String url,
                                Type type,
                                Response.Listener<BaseModel<HomeCampaingModel>> listener,
                                Response.ErrorListener errorListener) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
    }
}

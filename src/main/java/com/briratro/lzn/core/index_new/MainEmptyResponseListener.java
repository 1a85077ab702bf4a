/*
 * Success callback for MainActivity requests. It accepts any BaseModel and takes no action,
 * whatever its ret value.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

class MainEmptyResponseListener implements Response.Listener<BaseModel> {

    final MainActivity activity;

    MainEmptyResponseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel baseModel) {

    }

}

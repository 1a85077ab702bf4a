/*
 * Success callback for inventory requests. It accepts any BaseModel and takes no action, leaving
 * the activity unchanged whatever the ret value.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

class InventoryEmptyResponseListener implements Response.Listener<BaseModel> {

    final InventoryDetailActivity activity;

    InventoryEmptyResponseListener(InventoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel response) {

    }

}

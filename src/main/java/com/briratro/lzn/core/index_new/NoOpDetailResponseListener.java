/*
 * Volley listener that casts the response to BaseModel and passes it to onDetailResult, which
 * ignores it; any other type throws ClassCastException.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

class NoOpDetailResponseListener implements Response.Listener {
    final DetailActivity activity;

    NoOpDetailResponseListener(DetailActivity activity) {
        this.activity = activity;
    }

    public void onDetailResult(BaseModel response) {
    }

    @Override
    public void onResponse(Object response) {
        onDetailResult((BaseModel)response);
    }

}

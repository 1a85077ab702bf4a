/*
 * Volley listener that casts the response to BaseModel and passes it to onSunListResult, which
 * does nothing; any other type throws ClassCastException.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

class NoOpSunListResponseListener implements Response.Listener {
    final SunListDetailActivity activity;

    NoOpSunListResponseListener(SunListDetailActivity activity) {
        this.activity = activity;
    }

    public void onSunListResult(BaseModel response) {
    }

    @Override
    public void onResponse(Object response) {
        onSunListResult((BaseModel)response);
    }

}

/*
 * Receives the push settings reply from Volley and routes it through handleResponse. For either a
 * zero or a non-zero ret, no activity state is changed.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

class PushSetResponseListener implements Response.Listener<BaseModel> {
    final PushSetActivity activity;

    PushSetResponseListener(PushSetActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(BaseModel response) {
        if (response.getRet() == 0) {
        }

    }

    @Override
    public void onResponse(BaseModel response) {
        handleResponse(response);
    }
}

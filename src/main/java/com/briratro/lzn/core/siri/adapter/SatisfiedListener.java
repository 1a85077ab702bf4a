/*
 * Receives the parsed BaseModel from a satisfied request and routes it to handleResponse, a
 * non-final hook that subclasses can override.
 */
package com.briratro.lzn.core.siri.adapter;

import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseModel;

class SatisfiedListener implements Listener<BaseModel> {

    @Override
    public void onResponse(BaseModel response) {
        handleResponse(response);
    }

    public void handleResponse(BaseModel response) {
    }


}

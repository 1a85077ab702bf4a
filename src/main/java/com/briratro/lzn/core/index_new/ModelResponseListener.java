/*
 * Volley success listener for detail responses. onResponse forwards each parsed BaseModel to
 * onModel, whose body here is empty, so any handling has to come from overriding onModel.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseModel;

class ModelResponseListener implements Listener<BaseModel> {

    final DetailActivity activity;

    ModelResponseListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel model) {
        onModel(model);
    }

    public void onModel(BaseModel model) {
    }
}

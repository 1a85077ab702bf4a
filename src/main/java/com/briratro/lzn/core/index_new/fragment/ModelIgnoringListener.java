/*
 * Volley success listener that ignores the BaseModel it receives and only asks the fragment to
 * reload its user info.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

class ModelIgnoringListener implements Response.Listener<BaseModel> {
    final FragmentInfo fragment;

    ModelIgnoringListener(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(BaseModel baseModel) {
        fragment.reloadUserInfo();
    }

    @Override
    public void onResponse(BaseModel response) {
        handleResponse(response);
    }
}

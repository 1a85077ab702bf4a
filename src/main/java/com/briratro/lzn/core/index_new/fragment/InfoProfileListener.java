/*
 * Receives a profile reply for FragmentInfo. When ret is 0 and data is present, it posts an
 * InfoProfileUpdateTask carrying that profile to the fragment's handler.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.ProfileModel;
import com.briratro.lzn.core.model.BaseModel;

class InfoProfileListener implements Response.Listener<BaseModel<ProfileModel>> {
    final FragmentInfo fragment;

    InfoProfileListener(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    public void handleProfileResponse(BaseModel<ProfileModel> model) {
        if (model.getRet() == 0 && model.getData() != null) {
            final ProfileModel pm = model.getData();
            // Posting to the handler runs the view updates on the handler's thread rather than
            // inside this callback.
            fragment.handler.post(new InfoProfileUpdateTask(this, pm));
        }
    }

    @Override
    public void onResponse(BaseModel<ProfileModel> response) {
        handleProfileResponse(response);

    }
}

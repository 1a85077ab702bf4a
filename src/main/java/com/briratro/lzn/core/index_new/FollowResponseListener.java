/*
 * Success handler for a follow request, keyed by responseType, the button state at the time of the
 * click.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

class FollowResponseListener implements Response.Listener {
    final SunListDetailActivity activity;
    final int responseType;

    FollowResponseListener(SunListDetailActivity activity, int responseType) {
        this.activity = activity;
        this.responseType = responseType;
    }

    public void handleFollowResult(BaseModel<String> response) {
        if (response.getRet() == 0) {
            if (this.responseType == 0) {
                this.activity.followButton.setState(1);
            } else if (this.responseType == 1) {
                this.activity.followButton.setState(0);
            }
        } else if (this.responseType == 0) {
            this.activity.followButton.setState(0);
        } else if (this.responseType == 1) {
            this.activity.followButton.setState(1);
        }
    }

    @Override
    public void onResponse(Object response) {
        handleFollowResult((BaseModel<String>)response);
    }
}

/*
 * Handles a failed follow change. It puts the relation button back to its pre-tap state and, on an
 * HTTP 401 reply, clears the stored login and opens LoginActivity.
 */
package com.briratro.lzn.core.display;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class FollowStateErrorListener implements Response.ErrorListener {

    final BasePersonalSunListActivity activity;

    final int state;

    FollowStateErrorListener(BasePersonalSunListActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The toggle shows 3 while the request runs, so state 0 or 1 is put back here. Any other
        // state leaves the button unchanged.
        if (state == 0) {
            activity.relationLayout.setState(0);
        } else if (state == 1) {
            activity.relationLayout.setState(1);
        }
        activity.adapter.notifyDataSetChanged();
        // networkResponse is null when no HTTP reply arrived, so the login reset happens only for
        // a real 401 reply.
        if (error.networkResponse != null) {
            if (error.networkResponse.statusCode == 401) {
                PrefsUtil.putBoolean(activity, "is_login", false);
                PrefsUtil.remove(activity, "userInfo");
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}

/*
 * Error handler for the profile header request. It leaves the screen as it is and reacts only to
 * an HTTP 401 reply.
 */
package com.briratro.lzn.core.display;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class PersonalSunHeadErrorListener implements Response.ErrorListener {

    final BasePersonalSunListActivity activity;

    PersonalSunHeadErrorListener(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // On 401 the login flag is set to false and the stored userInfo is removed before
        // LoginActivity starts. With no reply, networkResponse is null and nothing happens.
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

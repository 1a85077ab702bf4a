/*
 * Error handler for the personal list request. It always dismisses the loading dialog, then on an
 * HTTP 401 reply clears the stored login state and opens LoginActivity.
 */
package com.briratro.lzn.core.display;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class PersonalSunListErrorListener implements Response.ErrorListener {

    final BasePersonalSunListActivity activity;

    PersonalSunListErrorListener(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissing first means the dialog closes for every failure, including ones with no HTTP
        // reply, where networkResponse is null.
        activity.loadingDialog.dismiss();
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

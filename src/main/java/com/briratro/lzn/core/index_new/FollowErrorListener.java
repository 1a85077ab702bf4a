/*
 * Error handler for a follow request. It first puts followButton back to the state it had before
 * the click, which FollowToggleListener passed as responseType, and then refreshes the adapter.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class FollowErrorListener implements Response.ErrorListener {
    final SunListDetailActivity activity;
    final int responseType;

    FollowErrorListener(SunListDetailActivity activity, int responseType) {
        this.activity = activity;
        this.responseType = responseType;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Type 0 restores state 0 and type 1 restores state 1; any other type leaves the button as
        // it is.
        if (this.responseType == 0) {
            this.activity.followButton.setState(0);
        } else if (this.responseType == 1) {
            this.activity.followButton.setState(1);
        }

        this.activity.adapter.notifyDataSetChanged();

        if (error.networkResponse != null) {
            // A 401 clears the is_login and userInfo preferences and opens LoginActivity. Errors
            // without a network response, or with another status, only restore the button.
            if (error.networkResponse.statusCode == 401) {
                PrefsUtil.putBoolean(this.activity, "is_login", false);
                PrefsUtil.remove(this.activity, "userInfo");

                Intent intent = new Intent(this.activity, LoginActivity.class);
                this.activity.startActivity(intent);
            }
        }
    }
}

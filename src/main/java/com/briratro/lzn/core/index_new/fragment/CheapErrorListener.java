/*
 * Handles failed CheapFragment list requests. It marks the load as finished and closes the loading
 * dialog. On HTTP 401 it logs the user out locally by clearing is_login and userInfo in
 * preferences, then opens LoginActivity and finishes the current activity.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class CheapErrorListener implements Response.ErrorListener {

    final CheapFragment fragment;

    CheapErrorListener(CheapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.loadFinished = true;
        fragment.loadingdialog.dismiss();
        // Errors that carry no networkResponse, such as timeouts, only end the load.
        if (volleyError.networkResponse != null) {
            if (volleyError.networkResponse.statusCode == 401) {
                PrefsUtil.putBoolean(fragment.getCustomActivity(), "is_login", false);
                PrefsUtil.remove(fragment.getCustomActivity(), "userInfo");
                Intent localIntent = new Intent(fragment.getCustomActivity(), LoginActivity.class);
                fragment.startActivity(localIntent);
                fragment.getCustomActivity().finish();
            }
        }
    }
}

/*
 * Handles failed inventory detail loads. The loading dialog is dismissed for every error, and only
 * an HTTP 401 also logs the user out by setting is_login to false, clearing userInfo and starting
 * LoginActivity.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class InventoryDetailErrorListener implements Response.ErrorListener {

    final InventoryDetailActivity activity;

    InventoryDetailErrorListener(InventoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        // Volley leaves networkResponse null when no reply arrived, as on a timeout, so those
        // errors skip the logout.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            PrefsUtil.put(activity, "is_login", false);
            PrefsUtil.clear(activity, "userInfo");
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}

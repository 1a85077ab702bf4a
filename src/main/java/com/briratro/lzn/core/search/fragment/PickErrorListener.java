/*
 * Error callback for FragmentPick requests. It reopens canLoad, hides the loading dialog and calls
 * listView.stopLoad. On HTTP 401 it sets is_login to false, removes userInfo, starts LoginActivity
 * and finishes the activity. It then posts PickEmptyUpdater to update the empty view.
 */
package com.briratro.lzn.core.search.fragment;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class PickErrorListener implements Response.ErrorListener {
    final FragmentPick pick;

    PickErrorListener(FragmentPick pick) {
        this.pick = pick;
    }

    public void onErrorResponse(VolleyError volleyError) {
        this.pick.canLoad = true;
        this.pick.loadingdialog.hideLoading();
        this.pick.listView.stopLoad();
        // networkResponse is null when no HTTP reply arrived, so it is checked before the status
        // code is read.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            PrefsUtil.putBoolean(this.pick.getCustomActivity(), "is_login", false);
            PrefsUtil.remove(this.pick.getCustomActivity(), "userInfo");
            Intent intent = new Intent(this.pick.getCustomActivity(), LoginActivity.class);
            this.pick.startActivity(intent);
            this.pick.getCustomActivity().finish();
        }
        this.pick.mHandler.post(new PickEmptyUpdater(this));
    }
}

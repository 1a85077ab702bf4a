/*
 * Volley error handler for FragmentIndex. It reopens the requestFinished gate, hides the loading
 * dialog, and stops the swipe spinner or the load-more footer depending on isRefreshing. On HTTP
 * 401 it clears the saved login and sends the user to the login screen.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;

class IndexErrorListener implements com.android.volley.Response.ErrorListener {

    IndexErrorListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    final FragmentIndex fragment;

    public void onErrorResponse(VolleyError error) {
        fragment.requestFinished = true;
        fragment.loadingdialog.hideLoading();
        if (fragment.isRefreshing) {
            fragment.refreshLayout.setRefreshing(false);
        } else {
            fragment.listView.stopLoadMore();
        }
        // Errors with no network response or with any other status stop after the indicators are
        // reset.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            PrefsUtil.putBoolean(fragment.getCustomActivity(), "is_login", false);
            PrefsUtil.remove(fragment.getCustomActivity(), "userInfo");
            Intent intent = new Intent(fragment.getCustomActivity(), com.briratro.lzn.core.login.LoginActivity.class);
            fragment.startActivity(intent);
            // The current activity is finished after the login screen starts, so Back does not
            // return to it.
            fragment.getCustomActivity().finish();
        }
    }
}

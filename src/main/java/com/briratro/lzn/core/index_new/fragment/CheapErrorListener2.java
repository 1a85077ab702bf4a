/*
 * Handles failed CheapFragment2 requests. It closes the loading dialog, allows loading again
 * through canLoad and stops the progress indicator the load used. On HTTP 401 it clears the stored
 * login and sends the user to LoginActivity.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class CheapErrorListener2 implements Response.ErrorListener {

    final CheapFragment2 fragment;

    CheapErrorListener2(CheapFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.loadingdialog.dismiss();
        fragment.canLoad = true;
        // When backward is set, the swipe refresh spinner is stopped. Otherwise the list's
        // load-more state is stopped.
        if (fragment.backward) {
            fragment.refreshLayout.setRefreshing(false);
        } else {
            fragment.listView.stopLoadMore();
        }

        // Only status 401 triggers the logout. Other codes, and errors with no networkResponse,
        // stop after the UI reset above.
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

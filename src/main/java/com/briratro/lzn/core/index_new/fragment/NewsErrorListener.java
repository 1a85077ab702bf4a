/*
 * Error handler for news list requests. On every error it re-enables paging and closes the loading
 * dialog. On an HTTP 401 it clears the stored login state, opens LoginActivity and finishes the
 * hosting activity.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class NewsErrorListener implements Response.ErrorListener {
    final FragmentNews fragment;

    NewsErrorListener(FragmentNews fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Set back to true so a later pull-up can request more. onPullUpToRefresh clears it before
        // loading.
        fragment.hasMore = true;
        fragment.loadingdialog.dismiss();
        if (error.networkResponse != null) {
            if (error.networkResponse.statusCode == 401) {
                PrefsUtil.put(fragment.getCustomActivity(), "is_login", false);
                PrefsUtil.clear(fragment.getCustomActivity(), "userInfo");
                Intent intent = new Intent(fragment.getCustomActivity(), LoginActivity.class);
                fragment.startActivity(intent);
                fragment.getCustomActivity().finish();
            }
        }
    }
}

/*
 * Error callback for FragmentNewSearch requests. It reopens loading and hides the dialog. On HTTP
 * 401 it sets is_login to false, removes userInfo, starts LoginActivity and finishes the current
 * activity. It then shows the empty view only when newsList is empty.
 */
package com.briratro.lzn.core.search.fragment;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class NewsErrorListener implements Response.ErrorListener {
    final FragmentNewSearch search;

    NewsErrorListener(FragmentNewSearch search) {
        this.search = search;
    }

    public void onErrorResponse(VolleyError volleyError) {
        // Resetting canLoad first lets the next pull-up send a request again after any failure.
        this.search.canLoad = true;
        this.search.loadingdialog.hideLoading();
        // Volley leaves networkResponse null when no HTTP reply arrived, for example on a timeout,
        // so it is checked before the status code is read.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            PrefsUtil.putBoolean(this.search.getCustomActivity(), "is_login", false);
            PrefsUtil.remove(this.search.getCustomActivity(), "userInfo");
            Intent intent = new Intent(this.search.getCustomActivity(), LoginActivity.class);
            this.search.startActivity(intent);
            this.search.getCustomActivity().finish();
        }
        if (this.search.newsList.size() > 0) {
            this.search.emptyView.setVisibility(View.GONE);
        } else {
            this.search.emptyView.setVisibility(View.VISIBLE);
        }
    }
}

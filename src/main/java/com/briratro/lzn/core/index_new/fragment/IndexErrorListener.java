package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;

class IndexErrorListener implements com.android.volley.Response.ErrorListener {

    IndexErrorListener(FragmentIndex fragmentindex) {
        nd = fragmentindex;
    }

    final FragmentIndex nd;

    /**
     * Any error marks the request finished so DelayedReloadTask can reload again. It then stops
     * the spinner that matches the current mode.
     */
    public void onErrorResponse(VolleyError volleyerror) {
        nd.requestFinished = true;
        nd.loadingdialog.hideLoading();
        if (nd.isRefreshing) {
            nd.refreshLayout.setRefreshing(false);
        } else {
            nd.listView.stopLoadMore();
        }
        // networkResponse is null when no response arrived. On a 401 the stored login flag and
        // user info are cleared, LoginActivity opens and the current activity closes.
        if (volleyerror.networkResponse != null && volleyerror.networkResponse.statusCode == 401) {
            PrefsUtil.putBoolean(nd.getCustomActivity(), "is_login", false);
            PrefsUtil.remove(nd.getCustomActivity(), "userInfo");
            Intent intent = new Intent(nd.getCustomActivity(), com.briratro.lzn.core.login.LoginActivity.class);
            nd.startActivity(intent);
            nd.getCustomActivity().finish();
        }
    }
}

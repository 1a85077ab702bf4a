/*
 * Handles every failed want-buy request, whether list load, delete or satisfied mark, and always
 * closes both refresh indicators first.
 */
package com.briratro.lzn.core.buylist.fragment;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.R;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.login.LoginActivity;

class WantBuyErrorListener implements Response.ErrorListener {
    final FragmentWanBuy outer;

    WantBuyErrorListener(FragmentWanBuy outer) {
        this.outer = outer;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        outer.pullListView.onPullDownRefreshComplete();
        outer.pullListView.onPullUpRefreshComplete();
        // A 401 clears the login flag and stored user info, opens LoginActivity and finishes the
        // host activity; the return skips the toast.
        if (e.networkResponse != null) {
            if (e.networkResponse.statusCode == 401) {
                PrefsUtil.putBoolean(outer.getActivity(), "is_login", false);
                PrefsUtil.remove(outer.getActivity(), "userInfo");
                Intent intent = new Intent(outer.getActivity(), LoginActivity.class);
                outer.startActivity(intent);
                outer.getActivity().finish();
                return;
            }
        }
        // Every other failure, including one with no network response such as a dropped
        // connection, shows a short retry message.
        ToastUtil.showShort(outer.getActivity(), R.string.error_retry);
    }
}

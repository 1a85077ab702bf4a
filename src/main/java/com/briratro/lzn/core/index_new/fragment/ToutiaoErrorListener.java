package com.briratro.lzn.core.index_new.fragment;

import android.view.View;

import com.android.volley.VolleyError;

class ToutiaoErrorListener implements com.android.volley.Response.ErrorListener {

    ToutiaoErrorListener(FragmentIndex fragmentindex) {
        nd = fragmentindex;
    }

    final FragmentIndex nd;

    /**
     * Any error hides the view. Only a successful response with data shows it again.
     */
    public void onErrorResponse(VolleyError volleyerror) {
        nd.toutiaoView.setVisibility(View.GONE);

    }
}

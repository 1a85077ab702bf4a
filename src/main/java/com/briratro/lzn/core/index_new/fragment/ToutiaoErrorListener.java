/*
 * On any Volley error it hides FragmentIndex's toutiaoView, and it leaves requestFinished and the
 * refresh indicators untouched.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;

import com.android.volley.VolleyError;

class ToutiaoErrorListener implements com.android.volley.Response.ErrorListener {

    ToutiaoErrorListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    final FragmentIndex fragment;

    public void onErrorResponse(VolleyError error) {
        fragment.toutiaoView.setVisibility(View.GONE);

    }
}

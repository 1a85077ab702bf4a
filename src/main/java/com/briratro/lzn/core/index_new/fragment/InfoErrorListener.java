/*
 * When the FragmentInfo profile request fails, this listener sets isTouch to true and shows the
 * cached profile instead.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InfoErrorListener implements Response.ErrorListener {
    final FragmentInfo fragment;
    InfoErrorListener(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.isTouch = true;
        fragment.showCachedProfile();
    }
}

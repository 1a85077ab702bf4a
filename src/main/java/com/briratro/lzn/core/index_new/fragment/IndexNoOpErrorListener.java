/*
 * Error listener that ignores every failure; it only stores the FragmentIndex it was made with.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 部分接口失败直接啥都不管
 */
class IndexNoOpErrorListener implements Response.ErrorListener {
    final FragmentIndex fragment;

    IndexNoOpErrorListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}

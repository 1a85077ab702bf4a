/*
 * Volley error callback for the hot mall request; on failure it leaves the filter untouched, so
 * the panel keeps its earlier visibility.
 */
package com.briratro.lzn.core.search.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley错误处理
 */
class HotmallErrorListener implements Response.ErrorListener {
    final FragmentFilter filter;

    HotmallErrorListener(FragmentFilter filter) {
        this.filter = filter;
    }

    public void onErrorResponse(VolleyError volleyError) {
    }
}

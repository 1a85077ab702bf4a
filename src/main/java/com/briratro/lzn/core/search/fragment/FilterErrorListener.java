/*
 * Volley error callback for a FragmentFilter request. It keeps the filter it was built with, and
 * its body takes no action when the request fails.
 */
package com.briratro.lzn.core.search.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley程序异常回调
 */
class FilterErrorListener implements Response.ErrorListener {
    final FragmentFilter filter;

    FilterErrorListener(FragmentFilter filter) {
        this.filter = filter;
    }

    public void onErrorResponse(VolleyError volleyError) {
    }
}

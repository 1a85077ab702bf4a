/*
 * Hides the banner area of a FragmentIndex when the banner request fails.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Banner 失败监听回调
 */
class IndexBannerErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        // The null check skips hiding when the fragment has no banner layout.
        if (fragment.bannerLayout != null)
            fragment.bannerLayout.setVisibility(View.GONE);
    }
    final FragmentIndex fragment;

    IndexBannerErrorListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

}

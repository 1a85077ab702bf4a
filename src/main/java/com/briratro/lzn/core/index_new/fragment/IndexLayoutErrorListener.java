/*
 * When a request fails, this listener collapses the FragmentIndex header.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 获取失败时隐藏 layout
 */
class IndexLayoutErrorListener implements Response.ErrorListener {
    final FragmentIndex fragment;
    IndexLayoutErrorListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Giving the header zero height and also setting it GONE takes it out of the layout
        // entirely, with its width left at match-parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        fragment.headerLayout.setLayoutParams(lp);
        fragment.headerLayout.setVisibility(View.GONE);
    }
}

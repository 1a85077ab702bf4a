/*
 * Keeps the child views of one sun-list row after the first lookup, so recycled rows are bound
 * again without calling findViewById each time.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.core.index_new.ui.CircleImageView;

class SunListViewHolder {

    CircleImageView avatar;
    TextView userName;
    NetworkImageView image;
    TextView content;
    TextView likeCount;
    TextView commentCount;
    TextView shareCount;
    LinearLayout shareLayout;
    LinearLayout likeLayout;
    LinearLayout commentLayout;
}

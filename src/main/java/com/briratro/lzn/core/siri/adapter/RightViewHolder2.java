/*
 * Holds the text and network avatar image of a type-1 row.
 */
package com.briratro.lzn.core.siri.adapter;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class RightViewHolder2 {
    TextView textView;
    NetworkImageView avatarView;
}

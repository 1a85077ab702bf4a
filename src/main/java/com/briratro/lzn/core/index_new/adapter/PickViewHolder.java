/*
 * Holds the views of one pick row, so they are looked up once when the row is inflated and not
 * again each time it is bound.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Views of one pick row (index_good_item).
 */
class PickViewHolder {
    NetworkImageView image;
    TextView time, mall, title, price, read, review, shenjia, cheap, global, miaosha, zhuanxiang, slow, topTag;
    ImageView expired;
}

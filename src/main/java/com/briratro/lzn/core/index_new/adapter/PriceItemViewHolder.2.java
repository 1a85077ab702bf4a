package com.briratro.lzn.core.index_new.adapter;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class PriceItemViewHolder {
    TextView mall;
    NetworkImageView image;
    TextView title;
    TextView price;
    TextView time;
}

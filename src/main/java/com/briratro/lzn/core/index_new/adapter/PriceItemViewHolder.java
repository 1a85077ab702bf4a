/*
 * Holds one item's image, title, price, mall and time views for reuse across list rows.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class PriceItemViewHolder {

        NetworkImageView image;
        TextView title;
        TextView price;
        TextView mall;
        TextView time;
}

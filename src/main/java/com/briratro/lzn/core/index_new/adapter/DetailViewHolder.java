/*
 * Holds the views of one detail row after lookup, so a recycled row can be bound again without
 * repeated findViewById calls.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.core.index_new.ui.CircleImageView;

class DetailViewHolder {

    TextView numText;
    TextView titleText;
    NetworkImageView contentImage;
    CircleImageView headImage;
    TextView nameText;
    TextView contentText, priceText, detailText;
}

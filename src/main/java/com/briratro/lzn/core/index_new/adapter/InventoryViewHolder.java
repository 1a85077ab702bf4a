/*
 * Caches the child views of an inventory card so InventoryAdapter can refill a recycled row
 * without looking them up again.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class InventoryViewHolder {
    NetworkImageView image;
    TextView gradientText;
    TextView title1Text;
    TextView title2Text;
    TextView readText;
    ImageView newBadge;
}

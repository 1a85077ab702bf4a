/*
 * Holds the child views of one coupon row.
 */
package com.briratro.lzn.core.coupon.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Stored as the row's tag, so a recycled row reuses these views without calling findViewById
 * again.
 */
class ViewHolder {
	NetworkImageView image;

	RelativeLayout container;
	
	TextView title;

	TextView subtitle;
}

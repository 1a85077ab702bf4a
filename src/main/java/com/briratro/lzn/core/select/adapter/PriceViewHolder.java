/*
 * Caches one price row's child views so each is looked up once.
 */
package com.briratro.lzn.core.select.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PriceViewHolder {
	TextView priceText;
	ImageView checkImage;
	RelativeLayout itemLayout;
}

/*
 * Caches one brand row's child views so each is looked up once.
 */
package com.briratro.lzn.core.select.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class BrandViewHolder {
	TextView brandText;
	ImageView checkImage;
	RelativeLayout itemLayout;
}

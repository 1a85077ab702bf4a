/*
 * Holds the child views of one two-column deal row for reuse: a layout, title, type, old price,
 * price and image for each half.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class CheapViewHolder {
	    LinearLayout leftLayout;
		TextView leftTitle;
		TextView leftType;
		TextView leftOldPrice;
		TextView leftPrice;
		NetworkImageView leftImage;
		
		LinearLayout rightLayout;
		TextView rightTitle;
		TextView rightType;
		TextView rightOldPrice;
		TextView rightPrice;
		NetworkImageView rightImage;
	
}

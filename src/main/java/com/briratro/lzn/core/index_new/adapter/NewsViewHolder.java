/*
 * Holds the child views of one two-column news row for reuse: a line view, then a layout, texts,
 * image and expired icon for each half.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class NewsViewHolder {
	    View line;
	    LinearLayout leftLayout;
		TextView leftTitle;
		TextView leftMall;
		TextView leftTime;
		TextView leftPrice;
		NetworkImageView leftImage;
		ImageView leftExpired;
		
		LinearLayout rightLayout;
		TextView rightTitle;
		TextView rightMall;
		TextView rightTime;
		TextView rightPrice;
		NetworkImageView rightImage;
		ImageView rightExpired;
}

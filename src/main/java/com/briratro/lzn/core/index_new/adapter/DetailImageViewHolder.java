/*
 * Holds the image view of a recycled detail image row.
 */
package com.briratro.lzn.core.index_new.adapter;

import com.briratro.lzn.volley.NetworkImageView2;

class DetailImageViewHolder {
	NetworkImageView2 image;
}

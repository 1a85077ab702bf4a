/*
 * Holds a banner cell's image view, stored as that view's tag.
 */
package com.briratro.lzn.core.index_new.adapter;

import com.android.volley.toolbox.NetworkImageView;

class ImageViewHolder {
    NetworkImageView image;
}

/*
 * Holds the head and content views of a detail text row.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.widget.TextView;

class DetailTextViewHolder {
	TextView head;
	TextView content;

}

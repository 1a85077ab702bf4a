package com.briratro.lzn.core.index_new.adapter;

import android.widget.TextView;

/**
 * Cache for the single text view of a recycled row.
 */
class TextViewHolder {
	TextView textView;
}

/*
 * Holds a row's single text view so recycled rows skip the view lookup.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.widget.TextView;

class TextViewHolder {
	    TextView textView;
}

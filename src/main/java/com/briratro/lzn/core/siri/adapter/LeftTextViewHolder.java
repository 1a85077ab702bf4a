/*
 * Holds the single text view of a type-2 row in SiriAdapter.
 */
package com.briratro.lzn.core.siri.adapter;

import android.widget.TextView;

class LeftTextViewHolder {
    TextView textView;
}

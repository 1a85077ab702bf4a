/*
 * Holds the text view of a type-0 row, which shows the item's String body.
 */
package com.briratro.lzn.core.siri.adapter;

import android.widget.TextView;

class TimeViewHolder {
    TextView timeView;
}

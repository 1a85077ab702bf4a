/*
 * Holds the message text and clickable text of a type-5 row in SiriAdapter.
 */
package com.briratro.lzn.core.siri.adapter;

import android.widget.TextView;

class BuyViewHolder {
    TextView textView, clickView;
}

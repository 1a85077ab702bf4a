/*
 * Caches a left-bubble row's date and content views, so MySiriAdapter can rebind recycled rows.
 */
package com.briratro.lzn.core.siri.adapter;

import android.widget.TextView;

class LeftViewHolder
{
   TextView date;

   TextView content;

}

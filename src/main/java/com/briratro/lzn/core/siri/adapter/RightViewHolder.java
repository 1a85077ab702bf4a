/*
 * Caches one right-bubble row's date, text and circular head image views for reuse by
 * MySiriAdapter.
 */
package com.briratro.lzn.core.siri.adapter;

import android.widget.TextView;

import com.briratro.lzn.core.index_new.ui.CircleImageView;

class RightViewHolder
{
   TextView          date;

   TextView          content;

   CircleImageView   headImage;
}

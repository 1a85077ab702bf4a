/*
 * Holds the views of one content-card row, so MySiriAdapter can reuse an inflated row without
 * repeating the findViewById lookups.
 */
package com.briratro.lzn.core.siri.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class ContentViewHolder
{
   TextView            subscribe;

   NetworkImageView    headImage;

   TextView            date;

   TextView            title;

   TextView            detail;

   RelativeLayout      layout;

}

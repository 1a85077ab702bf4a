/*
 * Caches one goods row's image, layouts and text views, so GoodsAdapter can rebind recycled rows
 * without new findViewById lookups.
 */
package com.briratro.lzn.core.siri.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class GoodsViewHolder
{
   NetworkImageView     image;

   RelativeLayout       itemLayout;

   LinearLayout         container;

   TextView             name;

   TextView             shop;

   TextView             price;
}

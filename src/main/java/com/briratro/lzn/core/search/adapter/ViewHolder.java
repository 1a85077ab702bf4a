/*
 * Per-cell cache for SearchHotmallAdapter, stored as the row view's tag.
 */
package com.briratro.lzn.core.search.adapter;

import com.briratro.lzn.volley.MaskNetworkImgeView;

class ViewHolder {
    MaskNetworkImgeView image;   //热门商城图片
}

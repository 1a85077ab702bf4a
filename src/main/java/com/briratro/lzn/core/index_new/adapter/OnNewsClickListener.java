/*
 * Callback that receives the news model of whichever row half was tapped.
 */
package com.briratro.lzn.core.index_new.adapter;

import com.briratro.lzn.core.index_new.model.NewsModel;

public interface OnNewsClickListener {
	public void onNewsClick(NewsModel newsModel);
}

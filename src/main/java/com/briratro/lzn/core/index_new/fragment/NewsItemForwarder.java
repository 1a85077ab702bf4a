/*
 * Passes a news item click from the adapter on to FragmentNews2.openDetail, with the clicked
 * model.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.index_new.adapter.OnNewsClickListener;
import com.briratro.lzn.core.index_new.model.NewsModel;

class NewsItemForwarder implements OnNewsClickListener {
	
	final FragmentNews2 fragment;

	NewsItemForwarder(FragmentNews2 fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onNewsClick(NewsModel model) {
		fragment.openDetail(model);
	}
}

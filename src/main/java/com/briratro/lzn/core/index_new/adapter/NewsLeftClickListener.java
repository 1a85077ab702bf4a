/*
 * Sends a click on the left half of a news row to the adapter's OnNewsClickListener, with the
 * model bound when the row was drawn.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.view.View;

import com.briratro.lzn.core.index_new.model.NewsModel;

class NewsLeftClickListener implements View.OnClickListener{

	NewsModel newsModel;
	NewsAdapter2 adapter;
	
	NewsLeftClickListener(NewsAdapter2 adapter, NewsModel newsModel) {
		this.adapter = adapter;
		this.newsModel = newsModel;
	}


	@Override
	public void onClick(View v) {
		adapter.listener.onNewsClick(newsModel);
	}
	

}

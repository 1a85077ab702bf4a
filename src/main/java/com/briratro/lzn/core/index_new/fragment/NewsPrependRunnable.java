/*
 * Posted to the fragment's handler, it inserts cachedList at the start of newsList and tells the
 * adapter to redraw.
 */
package com.briratro.lzn.core.index_new.fragment;

class NewsPrependRunnable implements Runnable {
	
	final NewsListResponseListener listener;

	NewsPrependRunnable(NewsListResponseListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		//加到前面
		listener.fragment.newsList.addAll(0, listener.fragment.cachedList);
		listener.fragment.newsAdapter.notifyDataSetChanged();
	}
}

/*
 * Posted to the fragment's handler after a list reply, it appends cachedList to newsList,
 * refreshes the adapter and then scrolls the grid by 50 over 200 milliseconds.
 */
package com.briratro.lzn.core.index_new.fragment;

class NewsAppendRunnable implements Runnable {
	
	final NewsListResponseListener listener;

	NewsAppendRunnable(NewsListResponseListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		//加到后面
		listener.fragment.newsList.addAll(listener.fragment.cachedList);
		listener.fragment.newsAdapter.notifyDataSetChanged();
		listener.fragment.gridView.smoothScrollBy(50, 200);
	}
}

/*
 * Handler task run after a pull-down reply. It inserts the stored pageData at the head of newsList
 * and refreshes the adapter.
 */
package com.briratro.lzn.core.search.fragment;

class NewsAddToTopTask implements Runnable {
    final NewsResponseListener listener;

    NewsAddToTopTask(NewsResponseListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.search.newsList.addAll(0, this.listener.search.pageData);
        this.listener.search.newsAdapter.notifyDataSetChanged();
    }
}

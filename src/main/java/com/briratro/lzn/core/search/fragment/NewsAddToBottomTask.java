/*
 * Handler task run after a pull-up reply. It appends the stored pageData to newsList, refreshes
 * the adapter and scrolls the grid 50 pixels over 200 ms.
 */
package com.briratro.lzn.core.search.fragment;

class NewsAddToBottomTask implements Runnable {
    final NewsResponseListener listener;

    NewsAddToBottomTask(NewsResponseListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.search.newsList.addAll(this.listener.search.pageData);
        this.listener.search.newsAdapter.notifyDataSetChanged();
        this.listener.search.gridView.smoothScrollBy(50, 200);
    }
}

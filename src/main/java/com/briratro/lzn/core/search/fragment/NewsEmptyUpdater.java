package com.briratro.lzn.core.search.fragment;

class NewsEmptyUpdater implements Runnable {
    final NewsResponseListener listener;

    NewsEmptyUpdater(NewsResponseListener listener) {
        this.listener = listener;
    }

    public void run() {
        // The empty view is GONE (8) when news exists and VISIBLE (0) otherwise.
        if (this.listener.search.newsList.size() > 0) {
            this.listener.search.emptyView.setVisibility(8);
        } else {
            this.listener.search.emptyView.setVisibility(0);
        }
    }
}

package com.briratro.lzn.core.search.fragment;

import android.view.View;

class NewsEmptyUpdater implements Runnable {
    final NewsResponseListener listener;

    NewsEmptyUpdater(NewsResponseListener listener) {
        this.listener = listener;
    }

    public void run() {
        // The empty view is GONE when news exists and VISIBLE otherwise.
        if (this.listener.search.newsList.size() > 0) {
            this.listener.search.emptyView.setVisibility(View.GONE);
        } else {
            this.listener.search.emptyView.setVisibility(View.VISIBLE);
        }
    }
}

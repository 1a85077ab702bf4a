package com.briratro.lzn.core.index_new.fragment;

class PullUpDelayTask implements Runnable {
    final NewsRefreshListener listener;

    PullUpDelayTask(NewsRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Posted 300 ms after onPullDownToRefresh; it calls onPullDownRefreshComplete() and then
        // onPullUpRefreshComplete() on the grid.
        listener.fragment.pullRefreshGridView.onPullDownRefreshComplete();
        listener.fragment.pullRefreshGridView.onPullUpRefreshComplete();
    }
}

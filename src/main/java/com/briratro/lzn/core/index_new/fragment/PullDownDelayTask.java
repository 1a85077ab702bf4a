package com.briratro.lzn.core.index_new.fragment;

class PullDownDelayTask implements Runnable {
    final NewsRefreshListener listener;

    PullDownDelayTask(NewsRefreshListener newsRefreshListener) {
        listener = newsRefreshListener;
    }

    @Override
    public void run() {
        // Posted 300 ms after onPullUpToRefresh, with the same onPullDownRefreshComplete() then
        // onPullUpRefreshComplete() sequence as PullUpDelayTask.
        listener.fragment.pullRefreshGridView.onPullDownRefreshComplete();
        listener.fragment.pullRefreshGridView.onPullUpRefreshComplete();
    }
}

package com.briratro.lzn.core.index_new.fragment;

class FragmentInfoRefreshTask implements Runnable {
    /**
     * This field is a CheapPullListener; the grid sits on that listener's fragment.
     */
    final CheapPullListener fragment;

    FragmentInfoRefreshTask(CheapPullListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fragment.pullRefreshGridView.onPullDownRefreshComplete();
        fragment.fragment.pullRefreshGridView.onPullUpRefreshComplete();
    }
}

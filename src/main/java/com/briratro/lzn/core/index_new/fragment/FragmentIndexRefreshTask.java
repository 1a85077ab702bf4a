/*
 * Runnable that ends both the pull-to-refresh and the load-more states of the list view, reached
 * through the holder's fragment.
 */
package com.briratro.lzn.core.index_new.fragment;

class FragmentIndexRefreshTask implements Runnable {
    final CheapPullListener holder;

    FragmentIndexRefreshTask(CheapPullListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.listView.stopRefresh();
        holder.fragment.listView.stopLoadMore();
    }
}

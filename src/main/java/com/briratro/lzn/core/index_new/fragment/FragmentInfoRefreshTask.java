/*
 * Runnable that ends both the pull-down and the pull-up refresh states of the fragment's grid,
 * which it reaches through the CheapPullListener holder.
 */
package com.briratro.lzn.core.index_new.fragment;

class FragmentInfoRefreshTask implements Runnable {
    final CheapPullListener holder;

    FragmentInfoRefreshTask(CheapPullListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.pullRefreshGridView.onPullDownRefreshComplete();
        holder.fragment.pullRefreshGridView.onPullUpRefreshComplete();
    }
}

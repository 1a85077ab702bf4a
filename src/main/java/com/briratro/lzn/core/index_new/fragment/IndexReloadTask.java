package com.briratro.lzn.core.index_new.fragment;

/**
 * 刷新结束后，如有待刷新则重新加载数据
 */
class IndexReloadTask implements Runnable {
    final FragmentIndex fragment;
    IndexReloadTask(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // needReload is cleared before loading, so a reload queued during this load is not lost.
        fragment.isRefreshing = false;
        if (fragment.needReload) {
            fragment.needReload = false;
            // With picks shown, load forward from forwardId; with an empty list, load back from
            // 0.
            if (fragment.pickList.size() >= 1)
                fragment.loadPickList(fragment.forwardId, "", "forward");
            else
                fragment.loadPickList(0, "", "back");
        }
    }
}

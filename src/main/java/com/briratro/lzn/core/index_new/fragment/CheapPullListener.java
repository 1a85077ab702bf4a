/*
 * Pull-to-refresh listener for the CheapFragment grid. Pulling down loads from backId with way
 * "back", and pulling up loads from forwardId with way "forward". Both post a follow-up task on
 * the fragment's handler 300 ms later.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.widget.GridView;

import com.briratro.lzn.pulltorefresh.OnRefreshListener;
import com.briratro.lzn.pulltorefresh.PullToRefreshBase;

class CheapPullListener implements OnRefreshListener<GridView> {


    final CheapFragment fragment;

    CheapPullListener(CheapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<GridView> refreshView) {
        fragment.pullingDown = true;
        // An empty items list sends no request, but the delayed task below is still posted.
        if (!fragment.items.isEmpty()){
            fragment.loadData(fragment.backId, "back");
        }

        fragment.handler.postDelayed(new FragmentIndexRefreshTask(this), 300);
    }

    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<GridView> refreshView) {
        fragment.pullingDown = false;
        if (fragment.canLoadMore) {
            // This is cleared before loading, so later pulls send nothing until canLoadMore is set
            // true again, even when items is empty and no request went out.
            fragment.canLoadMore = false;
            if (!fragment.items.isEmpty()){
                fragment.loadData(fragment.forwardId, "forward");
            }
        }
        fragment.handler.postDelayed(new FragmentInfoRefreshTask(this), 300);


    }
}

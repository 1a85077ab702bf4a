/*
 * Pull-to-refresh listener for FragmentNewSearch's grid. Pulling down only sets isPullDown, so the
 * next reply is put at the top. Pulling up clears isPullDown. If no load is in flight, it then
 * requests page 0 for an empty list, requests the next page while pages remain, or schedules a
 * no-more footer. In every pull-up case the refresh indicators are closed 300 ms later.
 */
package com.briratro.lzn.core.search.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.briratro.lzn.pulltorefresh.OnRefreshListener;
import com.briratro.lzn.pulltorefresh.PullToRefreshBase;
import com.briratro.lzn.R;

class NewSearchRefreshListener implements OnRefreshListener<GridView> {
    final FragmentNewSearch search;

    NewSearchRefreshListener(FragmentNewSearch search) {
        this.search = search;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        this.search.isPullDown = true;
        if (!this.search.newsList.isEmpty()) ;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        NewSearchRefreshListener.this.search.isPullDown = false;
        if (NewSearchRefreshListener.this.search.canLoad) {
            // canLoad is cleared here and set back to true by the response and error listeners.
            // Repeated pulls during a load therefore only close the indicators.
            NewSearchRefreshListener.this.search.canLoad = false;
            if (NewSearchRefreshListener.this.search.newsList.size() >= 1) {
                // Pages are zero-based. With totalPage 3 and currentPage 1, 1 < 2, so page 2 is
                // requested. At currentPage 2 the end is reached. The pre-increment stores the new
                // page before the request is made.
                if (NewSearchRefreshListener.this.search.currentPage < -1 + NewSearchRefreshListener.this.search.totalPage) {
                    NewSearchRefreshListener.this.search.requestData(++NewSearchRefreshListener.this.search.currentPage, NewSearchRefreshListener.this.search.keyword);
                } else {
                    NewSearchRefreshListener.this.search.refreshGridView.setHasMoreData(false);
                    final View noMoreView = LayoutInflater.from(NewSearchRefreshListener.this.search.getCustomActivity()).inflate(R.layout.no_more, null);
                    ((TextView) noMoreView.findViewById(R.id.no_more_tv)).setText("没有更多了");
                    // The footer appears 350 ms later, after the 300 ms refresh-complete task
                    // posted below has run on the same handler.
                    NewSearchRefreshListener.this.search.handler.postDelayed(new NoMoreFooterTask(this, noMoreView), 350L);
                }
            } else {
                // An empty list always restarts from page 0, whatever currentPage holds.
                NewSearchRefreshListener.this.search.requestData(0, NewSearchRefreshListener.this.search.keyword);
            }
        }
        NewSearchRefreshListener.this.search.handler.postDelayed(new NewSearchRefreshDone(this), 300L);
    }
}

/*
 * Success callback for FragmentNewSearch. It hides loading, reopens canLoad and raises totalPage
 * when the reply reports more pages. It then hands pageData to a handler task that puts it at the
 * top after a pull-down or at the bottom otherwise. After a pull-up, null data marks the grid as
 * having no more data. The last-updated label and the empty view are refreshed at the end.
 */
package com.briratro.lzn.core.search.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;

import java.util.Date;

class NewsResponseListener implements Response.Listener<BaseListModel<NewsModel>> {
    final FragmentNewSearch search;

    NewsResponseListener(FragmentNewSearch search) {
        this.search = search;
    }

    public void handleNews(BaseListModel<NewsModel> result) {
        this.search.loadingdialog.hideLoading();
        this.search.canLoad = true;
        int i = result.getTotalpage();
        // totalPage only grows. With 3 stored, a reply of 5 sets 5, while a reply of 2 or 0 keeps
        // 3.
        if ((i > 0) && (i > this.search.totalPage)) {
            this.search.totalPage = i;
        }
        if (result.getData() != null) {
            this.search.pageData = result.getData();
            if (this.search.isPullDown) {
                this.search.handler.post(new NewsAddToTopTask(this));
            } else {
                this.search.handler.post(new NewsAddToBottomTask(this));
            }
        } else {
            if (!this.search.isPullDown) {
                this.search.refreshGridView.setHasMoreData(false);
            }
        }
        // The label receives the previous time stamp before that stamp is replaced with now, so it
        // shows when the earlier load finished.
        this.search.refreshGridView.setLastUpdatedLabel(this.search.lastUpdateTime);
        this.search.lastUpdateTime = this.search.dateFormat.format(new Date());
        // Posted after the add task, so the empty check sees newsList with this page already
        // added.
        this.search.handler.post(new NewsEmptyUpdater(this));
    }

    @Override
    public void onResponse(BaseListModel<NewsModel> result) {
        handleNews(result);
    }
}

/*
 * Applies one successful news search page to FragmentNewSearch2. It hides loading, allows the next
 * page and raises pageCount. It then adds the results at the top on a top refresh and at the end
 * otherwise. After the redraw it stops the load-more footer, may enable pulling for more, and sets
 * the empty view from the list size.
 */
package com.briratro.lzn.core.search.fragment;

import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;

class NewsSuccessListener implements Response.Listener<BaseListModel<NewsModel>> {
    final FragmentNewSearch2 search;

    NewsSuccessListener(FragmentNewSearch2 search) {
        this.search = search;
    }

    @Override
    public void onResponse(BaseListModel<NewsModel> result) {
        this.search.loadingdialog.hideLoading();
        this.search.canLoadMore = true;
        // pageCount only grows, so 0 or a smaller count is ignored.
        int i = result.getTotalpage();
        if ((i > 0) && (i > this.search.pageCount)) {
            this.search.pageCount = i;
        }
        if (result.getData() != null) {
            // cachedList holds the last page received. When the data is null, both cachedList and
            // newsList stay as they were.
            this.search.cachedList = result.getData();
            if (this.search.isTopRefresh) {
                this.search.newsList.addAll(0, this.search.cachedList);
            } else {
                this.search.newsList.addAll(this.search.cachedList);
            }
            this.search.adapter.notifyDataSetChanged();
        }
        this.search.listView.stopLoadMore();
        // For example, six rows with hasMoreData set enable load more. Five or fewer rows leave it
        // unchanged, because nothing here disables it.
        if ((this.search.newsList.size() > 5) && (this.search.hasMoreData)) {
            this.search.listView.setPullLoadEnable(true);
        }
        if (this.search.newsList.size() > 0) {
            this.search.noSearchView.setVisibility(View.GONE);
        } else {
            this.search.noSearchView.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * GsonRequest for one page of news search results. It carries the page and keyword and supplies
 * them as request parameters through getParams. The parsed BaseListModel<NewsModel> goes to the
 * given listener.
 */
package com.briratro.lzn.core.search.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class NewsRequest extends GsonRequest<BaseListModel<NewsModel>> {
    final FragmentNewSearch search;
    final int page;
    final String keyword;

    NewsRequest(FragmentNewSearch search, int method, String url, Type type, Response.Listener listener, Response.ErrorListener errorListener, int page, String keyword) {
        super(method, url, type, listener, errorListener);
        this.search = search;
        this.page = page;
        this.keyword = keyword;
    }

    protected Map<String, String> getParams() {
        // The page is sent as text, so page 2 becomes "2"; the keyword is handed to ApiParams
        // unchanged.
        return new ApiParams().with("page", "" + this.page).with("keyword", this.keyword);
    }
}

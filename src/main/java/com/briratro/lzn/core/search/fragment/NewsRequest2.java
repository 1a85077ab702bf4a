/*
 * Builds the form parameters for one news page from the values given to the constructor: the page
 * number, the keyword, and the category sent as the mall id.
 */
package com.briratro.lzn.core.search.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Requests one page of news results for a keyword, filtered by a mall id as PickRequest is.
 */
class NewsRequest2 extends GsonRequest<BaseListModel<NewsModel>> {
    final FragmentNewSearch2 search;
    final int page;
    final String keyword;
    /**
     * category is sent under the key "mallid".
     */
    final String category;

    NewsRequest2(FragmentNewSearch2 search, int method, String url, Type type, Response.Listener<BaseListModel<NewsModel>> listener, Response.ErrorListener errorListener, int page, String keyword, String category) {
        super(method, url, type, listener, errorListener);
        this.search = search;
        this.page = page;
        this.keyword = keyword;
        this.category = category;
    }

    protected Map<String, String> getParams() {
        // page and category are turned into strings by concatenation, so page 2 is sent as "2" and
        // a null category as "null". keyword is passed as it is.
        return new ApiParams().with("page", "" + this.page).with("keyword", this.keyword).with("mallid", "" + this.category);
    }
}

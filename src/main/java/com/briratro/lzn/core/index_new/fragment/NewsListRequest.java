/*
 * Gson-backed request for a page of news, decoded into BaseListModel<NewsModel> using the Type it
 * is given. getParams sends newsId as id and way as way, both as strings. For example, newsId 42
 * with way "forward" gives id=42 and way=forward.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class NewsListRequest extends GsonRequest<BaseListModel<NewsModel>> {
    final FragmentNews fragment;
    final int newsId;
    final String way;

    NewsListRequest(FragmentNews fragment, int method, String url, Type type, Response.Listener<BaseListModel<NewsModel>> listener, Response.ErrorListener errorListener, int newsId, String way) {
        super(method, url, type, listener, errorListener);
        this.fragment = fragment;
        this.newsId = newsId;
        this.way = way;
    }

    /**
     * Volley reads getParams only for methods that send a body, such as POST.
     */
    @Override
    protected Map<String, String> getParams() {
        return new ApiParams()
                .with("id", "" + newsId)
                .with("way", way);
    }
}

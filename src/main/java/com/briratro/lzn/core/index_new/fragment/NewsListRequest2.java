/*
 * Volley request for one page of news for FragmentNews2. GsonRequest parses the reply into a
 * BaseListModel of NewsModel and hands the result, or the error, to the given listeners.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class NewsListRequest2 extends GsonRequest<BaseListModel<NewsModel>> {
	
	final FragmentNews2 fragment;
	final int newsId;
	final String way;

	NewsListRequest2(FragmentNews2 fragment, int method, String url,
			Type classType, Listener<BaseListModel<NewsModel>> listener,
			ErrorListener errorListener, int newsId, String way) {
		super(method, url, classType, listener, errorListener);
		this.fragment = fragment;
		this.newsId = newsId;
		this.way = way;
	}

	@Override
	protected Map<String, String> getParams() {
		// newsId and way are sent as the "id" and "way" form fields. The int newsId becomes text
		// by concatenation, so 0 is sent as "0".
		return new ApiParams().with("id", "" + newsId).with("way", way);
	}
}

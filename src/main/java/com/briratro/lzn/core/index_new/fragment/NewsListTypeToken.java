/*
 * Carries the generic type BaseListModel<NewsModel> so that Gson can parse news list replies. The
 * fragment reference is only stored here.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;

class NewsListTypeToken extends TypeToken<BaseListModel<NewsModel>> {

	final FragmentNews2 fragment;

	NewsListTypeToken(FragmentNews2 fragment) {
		this.fragment = fragment;
	}
}

package com.briratro.lzn.core.search.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;

/**
 * Gson reads the news search response type from this subclass's generic signature.
 */
class NewsTypeToken extends TypeToken<BaseListModel<NewsModel>> {
}

/*
 * TypeToken subclass that captures BaseListModel<NewsModel> for Gson; the fragment is only stored.
 */
package com.briratro.lzn.core.search.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;

class NewsListType extends TypeToken<BaseListModel<NewsModel>> {
    final FragmentNewSearch search;

    NewsListType(FragmentNewSearch search) {
        this.search = search;
    }
}

/*
 * Gson TypeToken subclass that captures BaseListModel<NewsModel>, so the full generic type is kept
 * for parsing despite erasure.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;

class NewsListType extends TypeToken<BaseListModel<NewsModel>> {
    final FragmentNews fragment;

    NewsListType(FragmentNews fragment) {
        this.fragment = fragment;
    }
}

/*
 * Adapter callback for FragmentNewSearch2 that passes a tapped NewsModel to the fragment's
 * openDetail, so the adapter only sees the OnNewsClickListener interface.
 */
package com.briratro.lzn.core.search.fragment;

import com.briratro.lzn.core.index_new.adapter.OnNewsClickListener;
import com.briratro.lzn.core.index_new.model.NewsModel;

class NewsClickCallbackImpl implements OnNewsClickListener {
    final FragmentNewSearch2 search;

    NewsClickCallbackImpl(FragmentNewSearch2 search) {
        this.search = search;
    }

    @Override
    public void onNewsClick(NewsModel news) {
        this.search.openDetail(news);
    }
}

/*
 * Opens the URL of a clicked CheapModel through UrlOpener, with CheapFragment2's activity as the
 * context.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.common.UrlOpener;
import com.briratro.lzn.core.index_new.adapter.OnCheapClickListener;
import com.briratro.lzn.core.index_new.model.CheapModel;

class CheapItemClickListener2 implements OnCheapClickListener {

    final CheapFragment2 fragment;

    CheapItemClickListener2(CheapFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheapClick(CheapModel cheapModel) {
        // The URL is passed on as the model holds it, with no checks here.
        UrlOpener.open(fragment.getCustomActivity(), cheapModel.getUrl());
    }
}

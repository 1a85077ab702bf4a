package com.briratro.lzn.core.index_new.adapter;

import android.view.View;

import com.briratro.lzn.common.UrlOpener;

/**
 * Opens the link of a banner. The position is the raw one of a looping adapter and is wrapped here.
 */
class BannerClickListener implements View.OnClickListener {
    final BannerAdapter adapter;
    final int position;

    BannerClickListener(BannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        UrlOpener.open(adapter.context, adapter.getBanner(position % adapter.count).getUrl());
    }
}

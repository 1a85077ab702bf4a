/*
 * Opens the link of the content card at a fixed position in a MySiriAdapter when the card is
 * tapped.
 */
package com.briratro.lzn.core.siri.adapter;

import android.text.TextUtils;
import android.view.View;

import com.briratro.lzn.common.UrlOpener;

/**
 * A content card opens its link.
 */
class ContentClickListener implements View.OnClickListener {

	final MySiriAdapter adapter;
	final int position;

	ContentClickListener(MySiriAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The item is looked up at tap time, so it uses whatever currently sits at this position.
		String url = adapter.getSiriItem(position).getUrl();
		// A null or empty url does nothing.
		if (!TextUtils.isEmpty(url)) {
			UrlOpener.open(adapter.context, url);
		}
	}
}

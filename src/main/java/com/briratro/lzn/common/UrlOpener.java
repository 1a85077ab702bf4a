package com.briratro.lzn.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link: web pages in the in-app buy page (ToBuyActivity, with an empty title), any other
 * scheme through whatever handles ACTION_VIEW.
 */
public class UrlOpener {

	public static void open(Context context, String url) {
		if (url == null) {
			return;
		}
		Intent intent;
		if (url.startsWith("http")) {
			intent = new Intent();
			intent.setClassName(context, "com.briratro.lzn.core.goods.ToBuyActivity");
			intent.putExtra("url", url);
			intent.putExtra("title", "");
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
		context.startActivity(intent);
	}

	public static void openUrl(Context context, String url) {
		open(context, url);
	}
}

package com.briratro.lzn.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.briratro.lzn.core.goods.ToBuyActivity;

/**
 * Opens a link: web pages in the in-app buy page, any other scheme through whatever handles
 * ACTION_VIEW.
 */
public class UrlOpener {

	public static void open(Context context, String url) {
		if (url == null) {
			return;
		}
		if (url.startsWith("http")) {
			ToBuyActivity.launch(context, url);
		} else {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}

	public static void openUrl(Context context, String url) {
		open(context, url);
	}
}

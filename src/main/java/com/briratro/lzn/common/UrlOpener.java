package com.briratro.lzn.common;

import android.content.ActivityNotFoundException;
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
			try {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (ActivityNotFoundException e) {
				// no installed app handles this scheme
			}
		}
	}

	public static void openUrl(Context context, String url) {
		open(context, url);
	}
}

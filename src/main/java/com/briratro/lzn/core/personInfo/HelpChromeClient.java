/*
 * WebChromeClient for the help screen whose progress and title callbacks have empty bodies, so
 * page progress and page titles cause no UI updates.
 */
package com.briratro.lzn.core.personInfo;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HelpChromeClient extends WebChromeClient {
	final HelpActivity activity;

	HelpChromeClient(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
	}
}

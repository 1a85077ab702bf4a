/*
 * Shows a mall page in a WebView: url and title come from the Intent, JavaScript is on, and the
 * back view steps through the WebView's history before closing the page.
 */
package com.briratro.lzn.core.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.base.Base2Activity;

/**
 * 购买页面: the mall's page for an item, opened in the app with the extras "url" and "title".
 */
public class ToBuyActivity extends Base2Activity implements View.OnClickListener {

	String url;
	String title;
	WebView webView;
	private TextView titleView;
	private TextView backView;
	private TextView closeView;

	/**
	 * Starts this page for url with no title extra, so the title view is given null.
	 */
	public static void launch(Context context, String url) {
		Intent intent = new Intent(context, ToBuyActivity.class);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_to_buy);
		// Order matters: initView reads the extras that initListeners uses, and initData finds the
		// views that initListeners and initRequests touch.
		initView();
		initData();
		initListeners();
		initRequests();
	}

	@Override
	protected void initView() {
		url = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
	}

	@Override
	protected void initData() {
		titleView = (TextView) findViewById(R.id.to_buy_title);
		backView = (TextView) findViewById(R.id.to_buy_back);
		closeView = (TextView) findViewById(R.id.to_buy_close);
		webView = (WebView) findViewById(R.id.to_buy_webview);
	}

	@Override
	protected void initListeners() {
		titleView.setText(title);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links of the mall's page open in this page, not in a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
	}

	@Override
	protected void initRequests() {
		backView.setOnClickListener(this);
		closeView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Back goes one page back while the WebView has history; once it has none, or when the
		// close view is tapped, the activity finishes.
		if (v == backView && webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}
}

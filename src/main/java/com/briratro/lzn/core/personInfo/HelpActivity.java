/*
 * Shows the help centre page in a WebView. onCreate sets the layout and then runs the four init
 * steps in a fixed order. Views are injected in initData, so initListeners, which comes after it,
 * can set the title, hide the right title button and attach the chrome client. initRequests then
 * loads the help URL from resources.
 */
package com.briratro.lzn.core.personInfo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.R;

/**
 * 帮助中心: the help page in a WebView.
 */
public class HelpActivity extends Base2Activity {

	@ViewInject(R.id.title_middle)
	private TextView titleMiddle;
	@ViewInject(R.id.title_right)
	private TextView titleRight;
	@ViewInject(R.id.help_web)
	WebView helpWeb;

	@OnClick(R.id.title_left)
	public void back(View v) {
		finish();
	}

	@Override
	protected void initView() {
	}

	@Override
	protected void initData() {
		// Views marked with ViewInject stay null until this runs, so initView, which is called
		// before it, must not touch them.
		ViewUtils.inject(this);
	}

	@Override
	protected void initListeners() {
		titleMiddle.setText(getResources().getString(R.string.help_center));
		titleRight.setVisibility(View.GONE);
		helpWeb.setWebChromeClient(new HelpChromeClient(this));
	}

	@Override
	protected void initRequests() {
		helpWeb.loadUrl(getString(R.string.help_url));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		initView();
		initData();
		initListeners();
		initRequests();
	}
}

/*
 * Push notification settings screen with four SwitchButtons: a main push switch and three switches
 * for particular kinds of notice. initListeners restores their states from preferences.
 * initRequests gives each switch a listener along with the preference key it manages. On every
 * pause a new background thread runs PushSetSyncRunnable. putPush sends the four values to the
 * server as strings.
 */
package com.briratro.lzn.core.personInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.personInfo.ui.switch_button.SwitchButton;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;

public class PushSetActivity extends Base2Activity {

	@ViewInject(R.id.title_middle)
	private android.widget.TextView titleMiddle;
	@ViewInject(R.id.title_right)
	private android.widget.TextView titleRight;

	@ViewInject(R.id.push_set_iv)
	SwitchButton pushSwitch;

	@ViewInject(R.id.push_low_notify)
	SwitchButton lowNotifySwitch;

	@ViewInject(R.id.push_recom)
	SwitchButton recomSwitch;

	@ViewInject(R.id.push_quiet_iv)
	SwitchButton quietSwitch;

	private Response.Listener<BaseModel> createResponseListener() {
		return new PushSetResponseListener(this);
	}

	/**
	 * Synchronized on the activity, so two threads calling it enter one at a time; each call still
	 * queues its own request.
	 */
	protected synchronized void putPush(String push, String reduction,
			String priceGod, String quiet) {
		// Tagged with the application: onStop cancels the screen's requests, and this one is sent as it closes.
		RequestManager.addRequest(new PushSetRequest(this, Request.Method.POST, "http://api.shop.example/api/User/PutPush",
				BaseModel.class, createResponseListener(), errorListener(false),
				push, reduction, priceGod, quiet), getApplication());
	}

	@OnClick(R.id.title_left)
	public void back(View v) {
		finish();
	}

	@Override
	protected void initView() {
	}

	@Override
	protected void initData() {
		// Injection fills the switch fields, so it must come before initListeners and initRequests
		// read them.
		ViewUtils.inject(this);
	}

	@Override
	protected void initListeners() {
		titleMiddle.setText(getResources().getString(R.string.push_set));
		titleRight.setVisibility(View.GONE);
		pushSwitch.setChecked(PrefsUtil.getBoolean(PushSetActivity.this,
				"push_set"));
		// When push_set is false, each of the three switches shows its own stored value; when it
		// is true, all three are shown on whatever is stored, so push_set true with push_quiet
		// false still shows quietSwitch checked.
		if (!PrefsUtil.getBoolean(PushSetActivity.this, "push_set")) {
			lowNotifySwitch.setChecked(PrefsUtil.getBoolean(
					PushSetActivity.this, "push_low_notify"));
			recomSwitch.setChecked(PrefsUtil.getBoolean(PushSetActivity.this,
					"push_recom"));
			quietSwitch.setChecked(PrefsUtil.getBoolean(PushSetActivity.this,
					"push_quiet"));
		} else {
			lowNotifySwitch.setChecked(true);
			recomSwitch.setChecked(true);
			quietSwitch.setChecked(true);
		}
	}

	@Override
	protected void initRequests() {
		// Each listener gets this activity and the same preference key that its switch was
		// restored from in initListeners.
		pushSwitch.setCustomListener(new PushSetAllSwitchListener(
				PushSetActivity.this, "push_set"));

		lowNotifySwitch
				.setCustomListener(new PushLowNotifySwitchListener(
						PushSetActivity.this, "push_low_notify"));

		recomSwitch.setCustomListener(new PushRecomSwitchListener(
				PushSetActivity.this, "push_recom"));

		quietSwitch.setCustomListener(new PushQuietSwitchListener(
				PushSetActivity.this, "push_quiet"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_set);

		initView();
		initData();
		initListeners();
		initRequests();
	}

	/**
	 * Runs each time the screen leaves the foreground, including when it finishes, and starts a
	 * new thread running PushSetSyncRunnable each time, off the main thread.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// 向后台调数据，修改用户推送的相关信息。
		new Thread(new PushSetSyncRunnable(this)).start();
	}
}

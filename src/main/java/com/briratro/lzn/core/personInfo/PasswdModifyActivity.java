/*
 * Password change screen. Submit trims both entries, rejects them when they are equal or when
 * either falls outside 6 to 12 characters, otherwise encrypts each with Crypto and posts them
 * through PasswdModifyRequest. That reply is parsed with PasswdTypeToken and handled by
 * PasswdModifyListener. onCreate runs initData, the xUtils view injection, before initListeners
 * sets the title texts. A SmsCountdown on the submit button with PasswdModifyGuard is recreated on
 * each resume and cancelled on each pause, and its state is written through infoIfDebug at resume,
 * pause and destroy.
 */
package com.briratro.lzn.core.personInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.codec.Crypto;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.log.LogManager;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.core.login.SmsCountdown;
import com.briratro.lzn.core.login.ui.DoubleRightView;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.R;

public class PasswdModifyActivity extends Base2Activity {

	/**
	 * 开始修改密码。
	 */
	public static void launch(Context context) {
		context.startActivity(new Intent(context, PasswdModifyActivity.class));
	}

	@ViewInject(R.id.title_left)
	private TextView titleLeft;
	@ViewInject(R.id.title_middle)
	private TextView titleMiddle;
	@ViewInject(R.id.title_right)
	private TextView titleRight;
	@ViewInject(R.id.passwd_old_et)
	private DoubleRightView oldPasswdEdit;
	@ViewInject(R.id.passwd_new_et)
	private DoubleRightView newPasswdEdit;
	@ViewInject(R.id.passwd_summit_tv)
	private TextView submitButton;
	private SmsCountdown countdown;
	private Logger log = LogManager.getLogger("PasswdModifyActivity");

	private Response.Listener<BaseModel> createResponseListener() {
		return new PasswdModifyListener(this);
	}

	/**
	 * 提交修改后的密码。
	 * 
	 */
	protected synchronized void changePassword(String oldPassword,
			String newPassword) {
		// Shown before the request is queued, so the loading dialog covers the whole round trip.
		loadingDialog.show();
		executeRequest(new PasswdModifyRequest(this, Request.Method.POST,
				"http://api.shop.example/api/user/ChangePassWord", new PasswdTypeToken(this).getType(),
				createResponseListener(), errorListener(), oldPassword,
				newPassword));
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
		ViewUtils.inject(this);
	}

	@Override
	protected void initListeners() {
		titleLeft.setText(getResources().getText(R.string.back));
		titleRight.setVisibility(View.GONE);
		titleMiddle.setText(getResources().getText(R.string.passwd_modify));
	}

	@Override
	protected void initRequests() {
	}

	/**
	 * Bounds are inclusive: lengths 6 and 12 pass, 5 and 13 fail, and both passwords must pass.
	 * Unlike submit, this check does not reject equal old and new passwords.
	 */
	protected boolean isInputValid() {
		String oldPassword = oldPasswdEdit.getText().toString().trim();
		String newPassword = newPasswdEdit.getText().toString().trim();
		return (newPassword.length() >= 6 && newPassword.length() <= 12)
				&& (oldPassword.length() >= 6 && oldPassword.length() <= 12);
	}

	protected void startCountdown() {
		countdown = new SmsCountdown(submitButton, new PasswdModifyGuard(this));
		countdown.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_passwd_modify);

		initView();
		initData();
		initListeners();
		initRequests();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes the screen directly and returns true, so the default back handling
		// does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		log.infoIfDebug("ondestroy-----" + countdown.hashCode() + "===="
				+ countdown.getId() + "---------" + countdown.getName()
				+ "-----" + countdown.isAlive() + "-----"
				+ countdown.isInterrupted());
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancelled before the log lines, so the logged isAlive value shows the countdown's state
		// after cancel.
		countdown.cancel();
		log.infoIfDebug(countdown.getId() + "---------" + countdown.getName()
				+ "-----" + countdown.isAlive());
		log.infoIfDebug("onpause" + countdown.hashCode() + "====" + countdown.getId() + "---------"
				+ countdown.getName() + "-----" + countdown.isAlive() + "-----"
				+ countdown.isInterrupted());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume replaces the old countdown with a new one, so the log line after
		// startCountdown always reads the new instance.
		countdown = null;
		startCountdown();
		log.infoIfDebug("onResume" + countdown.hashCode() + "===="
				+ countdown.getId() + "---------" + countdown.getName()
				+ "-----" + countdown.isAlive() + "-----"
				+ countdown.isInterrupted());
	}

	@OnClick(R.id.passwd_summit_tv)
	public void submit(View v) {
		String oldPassword = oldPasswdEdit.getText().toString().trim();
		String newPassword = newPasswdEdit.getText().toString().trim();
		// Equality is tested first, so equal passwords get the conflict message even when their
		// length is also out of range, for example both three characters long.
		if (oldPassword.equals(newPassword)) {
			ToastUtil.show(PasswdModifyActivity.this, getResources().getText(R.string.passwd_conflict));
		} else if ((oldPassword.length() < 6 || oldPassword.length() > 12)
				|| (newPassword.length() < 6 || newPassword.length() > 12)) {
			// Reached only when the passwords differ but either one is outside 6 to 12 characters
			// after trimming, such as a 5-character old password.
			ToastUtil.show(PasswdModifyActivity.this, getResources().getText(R.string.passwd_error));
		} else {
			// 提交到服务器。
			String oldPwd = "";
			String newPwd = "";
			// Each password is encrypted with Crypto before changePassword sends it.
			try {
				oldPwd = Crypto.encrypt(oldPassword);
				newPwd = Crypto.encrypt(newPassword);
			} catch (Exception e) {
				e.printStackTrace();
			}
			changePassword(oldPwd, newPwd);
		}
	}
}

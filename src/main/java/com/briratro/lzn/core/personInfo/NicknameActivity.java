/*
 * Nickname editing screen that fills the field with any stored nickname, checks the trimmed text
 * with isValidNickname on submit and posts the new name through NicknameRequest while a loading
 * dialog is shown. The reply goes to NicknameResponseListener. onCreate must run initData, the
 * xUtils view injection, before initListeners writes to the injected views. A SmsCountdown built
 * on the submit button with NicknameGuard is created on every resume and cancelled on every pause.
 */
package com.briratro.lzn.core.personInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.StringUtils;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.login.SmsCountdown;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.stack.UserPrefs;
import com.briratro.lzn.R;

public class NicknameActivity extends Base2Activity {

	@ViewInject(R.id.title_left)
	private android.widget.TextView titleLeft;
	@ViewInject(R.id.title_middle)
	private android.widget.TextView titleMiddle;
	@ViewInject(R.id.title_right)
	private android.widget.TextView titleRight;
	@ViewInject(R.id.submit_nick_name)
	private android.widget.TextView submitButton;
	@ViewInject(R.id.nick_name_et)
	private android.widget.EditText nickNameEdit;
	private SmsCountdown countdown;

	private Response.Listener<BaseModel> createResponseListener() {
		return new NicknameResponseListener(this);
	}

	/**
	 * Last nickname that passed validation, trimmed; it is set just before the request is sent.
	 */
	String nickname;

	/**
	 * 提交修改后的昵称。
	 * 
	 */
	protected synchronized void requestNickname(String nick) {
		// Shown before the request is queued, so the dialog covers the whole round trip.
		loadingDialog.show();
		executeRequest(new NicknameRequest(this, Request.Method.POST,
				"http://api.shop.example/api/user/put", BaseModel.class, createResponseListener(),
				errorListener(), nick));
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
		titleLeft.setText(getResources().getText(R.string.me));
		titleRight.setVisibility(View.GONE);
		titleMiddle.setText(getResources().getString(R.string.nickname_set));

		// 如果用户已经有昵称，那么显示出已有昵称。
		if (UserPrefs.hasNickName(this)) {
			// The stored nickname is read from the userInfo preferences file, with an empty string
			// as default.
			nickNameEdit.setText(PrefsUtil.getString(this,
					"nickName", "", "userInfo"));
			// 设置游标到尾巴。
			nickNameEdit.setSelection(nickNameEdit.getText().length());
		}
	}

	@Override
	protected void initRequests() {
	}

	protected void startCountdown() {
		countdown = new SmsCountdown(submitButton, new NicknameGuard(this));
		countdown.start();
	}

	@OnClick(R.id.submit_nick_name)
	public void submit(View v) {
		String str = nickNameEdit.getText().toString().trim();
		// Validation runs on the trimmed text, so input made only of spaces is checked as an empty
		// string.
		if (!StringUtils.getInstance().isValidNickname(str)) {
			ToastUtil.show(
					NicknameActivity.this,
					getResources().getString(
							R.string.nickname_not_pass));
		} else {
			nickname = str;
			requestNickname(str);
		}
	}

	/**
	 * Same check as submit but with no toast and no request, so it can be asked at any time.
	 */
	protected boolean isNicknameValid() {
		String str = nickNameEdit.getText().toString().trim();
		return StringUtils.getInstance().isValidNickname(str);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nickname);

		initView();
		initData();
		initListeners();
		initRequests();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the countdown made in onResume; Android always calls onResume before onPause, so
		// countdown is set at this point.
		countdown.cancel();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The previous countdown is dropped and a new one is started each time the screen returns
		// to the foreground.
		countdown = null;
		startCountdown();
	}
}

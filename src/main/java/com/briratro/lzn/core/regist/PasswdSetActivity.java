/*
 * Takes the new password on the last screen of registration or recovery and posts it. onCreate
 * reads isRegister and codes from the intent before the init steps run, so initListeners can pick
 * the submit label. submit checks the length, shows loading, and then sends either a registration
 * request carrying codes and the password or a reset request with codes in the query. Back, from
 * the title or the key, goes through handleBackKey. While the screen is resumed, an SmsCountdown
 * is attached to the submit button with a BackPressChecker; it is made again in each onResume and
 * cancelled in onPause.
 */
package com.briratro.lzn.core.regist;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.login.SmsCountdown;
import com.briratro.lzn.core.login.ui.DoubleRightView;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.ui.PromptDialog;
import com.briratro.lzn.R;

/**
 * Last step: the password. Registering (isRegister) creates the account and logs in; after a
 * forgotten password or a phone bound (isBind) it sets the new password of that phone's account.
 * codes is what the checked SMS code returned.
 */
public class PasswdSetActivity extends Base2Activity {

    @ViewInject(R.id.title_left)
    private TextView titleLeft;
    @ViewInject(R.id.title_middle)
    private TextView titleMiddle;
    @ViewInject(R.id.title_right)
    private TextView titleRight;
    @ViewInject(R.id.passwd_set_et)
    private DoubleRightView passwdEdit;
    @ViewInject(R.id.passwd_set_tv)
    private TextView submitButton;
    private SmsCountdown countdown;
    private boolean isRegister;
    /**
     * codes is passed on unchanged by either request, and it is null when the intent lacks the
     * extra.
     */
    private String codes;

    PromptDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passwd_set);
        // A missing extra reads as false, so the reset path is the default.
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        codes = getIntent().getStringExtra("codes");
        initData();
        initView();
        initListeners();
        initRequests();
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
        titleMiddle.setText(getResources().getText(R.string.passwd_set));
        titleRight.setVisibility(View.GONE);
        submitButton.setText(getResources().getText(isRegister ? R.string.complete_regist : R.string.button_submit));
    }

    @Override
    protected void initRequests() {
    }

    private String password() {
        return passwdEdit.getText().toString().trim();
    }

    /**
     * Whether the password may be sent: 6 to 12 characters.
     */
    boolean isPasswordValid() {
        // The length is counted after trim, so " abc123 " becomes "abc123", has length 6 and
        // passes. Passwords of 5 or 13 characters fail.
        return password().length() >= 6 && password().length() <= 12;
    }

    @OnClick(R.id.passwd_set_tv)
    public void submit(View v) {
        if (!isPasswordValid()) {
            ToastUtil.show(this, getResources().getText(R.string.passwd_limit));
            return;
        }
        // Loading shows only after the check passes, so a rejected password leaves the screen
        // usable at once.
        showLoading();
        if (isRegister) {
            // Registration sends codes and the password through VerifyCodeLoginRequest, and the
            // reply is parsed with the login model type from LoginModelTypeToken.
            executeRequest(new VerifyCodeLoginRequest(this, Request.Method.POST, "https://api.example/api/reg/setpwd",
                    new LoginModelTypeToken(this).getType(), new LoginResponseListener(this), errorListener(), codes, password()));
        } else {
            // In the reset request, codes goes into the query string exactly as given, while the
            // password goes to ResetPasswordRequest.
            executeRequest(new ResetPasswordRequest(this, Request.Method.POST, "https://api.example/api/forgot/setpwd?codes=" + codes,
                    new BaseModelTypeToken(this).getType(), new ResetPasswordResponseListener(this), errorListener(), password()));
        }
    }

    void uploadSex() {
        // This request is parsed as a plain BaseModel class rather than a type token, and it uses
        // errorListener(false) instead of the default errorListener() that submit uses.
        executeRequest(new UserSexRequest(this, Request.Method.POST, "http://api.shop.example/api/user/putsex",
                BaseModel.class, new SexResponseListener(this), errorListener(false)));
    }

    @OnClick(R.id.title_left)
    public void back(View v) {
        handleBackKey();
    }

    /**
     * Leaving a registration asks first, and then leaves all its screens.
     */
    private void handleBackKey() {
        if (isRegister) {
            // A new PromptDialog is built on each back press. Confirm goes to
            // ClearStackClickListener and cancel to CancelDialogClickListener.
            dialog = new PromptDialog(this);
            dialog.setContentText(R.string.register_dialog);
            dialog.setSureText(R.string.submit_dialog);
            dialog.setCancelText(R.string.cancel_dialog);
            dialog.sureText.setOnClickListener(new ClearStackClickListener(this));
            dialog.cancelText.setOnClickListener(new CancelDialogClickListener(this));
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackKey();
            // Returning true consumes the key, so the default finish does not run and
            // handleBackKey decides what happens.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh countdown is made on each resume because onPause cancels the previous one.
        // onPause relies on onResume having set the field.
        countdown = new SmsCountdown(submitButton, new BackPressChecker(this));
        countdown.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        countdown.cancel();
    }
}

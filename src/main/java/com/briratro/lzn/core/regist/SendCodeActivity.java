/*
 * Shows which phone the code was sent to, takes the code and has the server check it. onCreate
 * reads isRegister and tel before the init steps, and initRequests starts a CountdownThread on the
 * resend button at once. Resend is refused while that thread is unfinished; otherwise it restarts
 * the thread and posts tel to the registration or recovery send URL. next posts tel and the code
 * to the matching checkcode URL. The CountdownThread is cancelled in onDestroy, while an
 * SmsCountdown on the next button is made in onResume and cancelled in onPause.
 */
package com.briratro.lzn.core.regist;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.login.SmsCountdown;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.ui.PromptDialog;
import com.briratro.lzn.R;

/**
 * Second step of registration and password recovery: the code sent to the phone, which can be
 * sent again once the 90 s countdown ends. A right code opens PasswdSetActivity.
 */
public class SendCodeActivity extends Base2Activity {

    @ViewInject(R.id.title_left)
    private TextView titleLeft;
    @ViewInject(R.id.title_middle)
    private TextView titleMiddle;
    @ViewInject(R.id.title_right)
    private TextView titleRight;
    @ViewInject(R.id.code_tip)
    private TextView codeTip;
    @ViewInject(R.id.send_et)
    private EditText codeEdit;
    @ViewInject(R.id.send_again)
    private TextView sendAgain;
    @ViewInject(R.id.send_next_code)
    private TextView nextButton;
    private SmsCountdown codeWatcher;
    /**
     * tel is shown in the tip and sent with both requests. If the extra is missing it is null, and
     * the tip then ends in "null".
     */
    private String tel;

    /**
     * isRegister picks between the reg and forgot endpoints and decides whether back asks first.
     * It is false when the extra is missing.
     */
    boolean isRegister;
    CountdownThread countdownThread;
    PromptDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_code);
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        tel = getIntent().getStringExtra("tel");
        initData();
        initView();
        initListeners();
        initRequests();
    }

    @Override
    protected void initView() {
        // This works because onCreate calls initData, which injects codeTip, before initView.
        codeTip.setText(getResources().getString(R.string.had_send) + tel);
    }

    @Override
    protected void initData() {
        ViewUtils.inject(this);
    }

    @Override
    protected void initListeners() {
        titleLeft.setText(getResources().getText(R.string.back));
        titleMiddle.setText(getResources().getText(R.string.send_code_title));
        titleRight.setVisibility(View.GONE);
    }

    /**
     * The code was sent by the screen before: the countdown starts at once.
     */
    @Override
    protected void initRequests() {
        startCountdown();
    }

    private void startCountdown() {
        countdownThread = new CountdownThread(this, sendAgain);
        countdownThread.start();
    }

    private String sendCodeUrl() {
        return isRegister ? "https://api.example/api/reg/sentcode" : "https://api.example/api/forgot/sentcode";
    }

    @OnClick(R.id.send_again)
    public void sendAgain(View v) {
        // Taps are ignored while a countdown runs, so there is at most one send per countdown. The
        // null test covers the case where no thread exists yet.
        if (countdownThread != null && !countdownThread.isFinished()) {
            return;
        }
        // The countdown restarts before the request goes out, so it runs even if sending fails.
        startCountdown();
        executeRequest(new SendCodePhoneRequest(this, Request.Method.POST, sendCodeUrl(), BaseModel.class,
                new SendCodeResponseListener(this), errorListener(), tel));
    }

    /**
     * This uses the same trimmed non-empty test as next, and it is package-visible so other
     * classes in this package can call it.
     */
    boolean isCodeEntered() {
        return codeEdit.getText().toString().trim().length() > 0;
    }

    @OnClick(R.id.send_next_code)
    public void next(View v) {
        String code = codeEdit.getText().toString().trim();
        // Only emptiness is checked here; whether the code is right is left to the server.
        if (code.length() == 0) {
            ToastUtil.show(this, getResources().getText(R.string.code_error));
            return;
        }
        showLoading();
        // The reply is parsed with the SendCodeTypeToken type and handled by
        // SendCodeVerifyListener.
        executeRequest(new SendCodeVerifyRequest(this, Request.Method.POST,
                isRegister ? "https://api.example/api/reg/checkcode" : "https://api.example/api/forgot/checkcode",
                new SendCodeTypeToken(this).getType(), new SendCodeVerifyListener(this), errorListener(), tel, code));
    }

    @OnClick(R.id.title_left)
    public void back(View v) {
        handleBack();
    }

    /**
     * As on RegistActivity, leaving a registration asks first, and then leaves both screens.
     */
    private void handleBack() {
        if (isRegister) {
            dialog = new PromptDialog(this);
            dialog.setContentText(R.string.register_dialog);
            dialog.setSureText(R.string.submit_dialog);
            dialog.setCancelText(R.string.cancel_dialog);
            // Confirm goes to SendCodeBackClickListener and cancel to SendCodeClickListener. Both
            // get this activity, and the dialog sits in the package-visible field where they can
            // reach it.
            dialog.sureText.setOnClickListener(new SendCodeBackClickListener(this));
            dialog.cancelText.setOnClickListener(new SendCodeClickListener(this));
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            // Returning true consumes the key, so handleBack alone decides whether the screen
            // closes.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new SmsCountdown is made on each resume because onPause cancels the previous one.
        codeWatcher = new SmsCountdown(nextButton, new SendCodeCheckCallback(this));
        codeWatcher.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        codeWatcher.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initRequests has created a thread.
        if (countdownThread != null) {
            countdownThread.cancel();
        }
    }
}

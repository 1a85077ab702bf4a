/*
 * Binds a phone number in two steps. sendCode checks the number, stores it in phone, starts a
 * CountdownThread on the send button and asks the server to send a code. bind() then posts that
 * stored phone together with the typed code. While the screen is shown, an SmsCountdown with a
 * BindTelValidator switches the next button. It is rebuilt on each resume and cancelled on pause,
 * and onDestroy stops any running CountdownThread.
 */
package com.briratro.lzn.core.personInfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.StringUtils;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.login.SmsCountdown;
import com.briratro.lzn.core.login.ui.CleanNoEditText;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.regist.CountdownThread;
import com.briratro.lzn.R;

/**
 * Binds a phone to the logged-in account with a code sent to it. An account without a password
 * (a third-party log-in, extra isPassWd) then sets one on PasswdSetActivity.
 */
public class BindTelActivity extends Base2Activity {

    @ViewInject(R.id.title_left)
    private TextView titleLeft;
    @ViewInject(R.id.title_middle)
    private TextView titleMiddle;
    @ViewInject(R.id.title_right)
    private TextView titleRight;
    @ViewInject(R.id.bind_tel_et)
    private CleanNoEditText telEdit;
    @ViewInject(R.id.bind_tel_code_et)
    private EditText codeEdit;
    @ViewInject(R.id.bind_tel_send_again)
    TextView sendButton;
    @ViewInject(R.id.bind_tel_send_next)
    private TextView nextButton;
    private SmsCountdown watcher;

    Context context;
    CountdownThread countdown;
    /**
     * Read from the "isPassWd" extra. It is false when the opener did not pass the extra.
     */
    boolean shouldSetPwd;
    /**
     * The phone the code was sent to.
     */
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_tel);
        context = this;
        shouldSetPwd = getIntent().getBooleanExtra("isPassWd", false);
        // Injection runs first, because initListeners uses the injected title views.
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
        titleMiddle.setText(getResources().getText(R.string.bindcell));
        titleRight.setVisibility(View.GONE);
    }

    @Override
    protected void initRequests() {
    }

    private String tel() {
        return telEdit.getText().toString().replace(" ", "");
    }

    boolean isBindTelValid() {
        // True only after a code was sent and the code field holds something once trimmed.
        return phone != null && codeEdit.getText().toString().trim().length() > 0;
    }

    @OnClick(R.id.title_left)
    public void back(View v) {
        finish();
    }

    @OnClick(R.id.bind_tel_send_again)
    public void sendCode(View v) {
        if (!StringUtils.getInstance().isPhoneValid(tel())) {
            ToastUtil.show(this, getResources().getText(R.string.tel_error));
            return;
        }
        // The number is stored at send time, so later edits to the field do not change which phone
        // bind() uses.
        phone = tel();
        // A new CountdownThread is made for each send, because a started thread cannot be reused.
        countdown = new CountdownThread(this, sendButton);
        countdown.start();
        executeRequest(new BindTelRequest(this, Request.Method.POST, "http://api.shop.example/api/user/bindsentcode",
                BaseModel.class, new BindTelCodeErrorListener(this), errorListener(), phone));
    }

    @OnClick(R.id.bind_tel_send_next)
    public void bind(View v) {
        String code = codeEdit.getText().toString().trim();
        // Both checks share one toast, whether no code was sent yet or the code is empty.
        if (phone == null || code.length() == 0) {
            ToastUtil.show(this, getResources().getText(R.string.tel_code_error));
            return;
        }
        showLoading();
        executeRequest(new BindTelVerifyRequest(this, Request.Method.POST, "http://api.shop.example/api/user/bindtel",
                new BindTelCodeTypeToken(this).getType(), new BindTelVerifyListener(this), errorListener(), phone, code));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, because the previous instance's thread was cancelled on pause
        // and cannot restart.
        watcher = new SmsCountdown(nextButton, new BindTelValidator(this));
        watcher.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        watcher.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdown is null when no code was ever sent.
        if (countdown != null) {
            countdown.cancel();
        }
    }
}

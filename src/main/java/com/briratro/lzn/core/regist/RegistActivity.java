/*
 * Phone-entry screen shared by registration and password recovery: the "isRegister" intent extra
 * picks the title, the tips text, the send-code endpoint and whether back asks for confirmation.
 * Submit strips spaces from the number, validates it, keeps it in phone and posts it, with the
 * reply going to a RegistResponseListener built on this activity. goToSendCode hands phone and the
 * mode to SendCodeActivity. The SmsCountdown on the submit button is rebuilt and started on every
 * resume and stopped on every pause.
 */
package com.briratro.lzn.core.regist;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.util.StringUtils;
import com.briratro.lzn.util.ToastUtil;
import com.briratro.lzn.core.login.SmsCountdown;
import com.briratro.lzn.core.login.ui.CleanNoEditText;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.log.LogManager;
import com.briratro.lzn.ui.PromptDialog;
import com.briratro.lzn.R;

public class RegistActivity extends Base2Activity {

    @ViewInject(R.id.title_middle)
    private TextView titleMiddle;
    @ViewInject(R.id.regist_et)
    private CleanNoEditText phoneEditText;
    @ViewInject(R.id.submit_regist)
    private TextView submitButton;
    @ViewInject(R.id.title_right)
    private TextView titleRight;
    @ViewInject(R.id.tel_tips)
    private TextView telTips;
    @ViewInject(R.id.title_left)
    private TextView titleLeft;
    private SmsCountdown codeWatcher;
    /**
     * Space-free number from the last valid submit, which goToSendCode forwards; null until a
     * submit passes validation.
     */
    private String phone;
    /**
     * Stays false when the intent has no extras, which selects password-recovery mode.
     */
    private boolean isRegister;
    /**
     * Package-visible; replaced by a new PromptDialog each time handleBack runs in register mode.
     */
    PromptDialog dialog;


    private Logger log = LogManager.getLogger("regist");

    final void goToSendCode() {
        Intent sendcode = new Intent(this, SendCodeActivity.class);
        Bundle bundle = new Bundle();
        if (isRegister == true){
            bundle.putBoolean("isRegister", true);

        } else {
            bundle.putBoolean("isRegister", false);
        }
        bundle.putString("tel", phone);
        sendcode.putExtras(bundle);
        startActivity(sendcode);


    }

    private com.android.volley.Response.Listener<BaseModel> createListener() {
        return new RegistResponseListener(this);
    }

    // Strips the spaces from a formatted 13-character phone number; any other length yields ""
    public String formatPhone(String phone){
            String num="";
            // Thirteen characters fit an 11-digit number with two spaces: "123 4567 8901" becomes
            // "12345678901", while "12345678901" alone returns "".
            if (phone.length()!=13){
                return num;
            }else{
                StringBuffer sb=new StringBuffer();
                sb.append(phone);
                for (int i=0;i<sb.length();i++) {
                    if (sb.charAt(i)==' ') {
                        sb.deleteCharAt(i);
                        // Step back after deleting, because the next character has shifted into
                        // index i and would otherwise be skipped when two spaces are adjacent.
                        i--;
                    }
                }
                return sb.toString();
            }
    }


    protected synchronized void requestCode(String url, String phone) {
        // The loading dialog is shown before the POST is queued; the number travels as a
        // constructor argument of RegistPhoneRequest, not as a URL part.
        showLoading();
         executeRequest(new RegistPhoneRequest(RegistActivity.this, Request.Method.POST, url,
                BaseModel.class,
                createListener(),
                errorListener(),
                phone
                ));
    }

    @OnClick(R.id.title_left)
    public void back(View view) {
        handleBack();
    }


    @Override
    protected void initView() {
        // A fresh countdown is bound to the submit button, with a status provider that wraps this
        // activity.
        codeWatcher = new SmsCountdown(submitButton, new RegistLoginStatusProvider(
                this));
    }

    @Override
    protected void initData() {
        // Field injection must run before initListeners touches the title views, which onCreate
        // ensures by calling initData first.
        ViewUtils.inject(this);
    }

    @Override
    protected void initListeners() {
        titleLeft.setText(getResources().getText(R.string.back));
        titleRight.setVisibility(View.GONE);
        if (isRegister==true){
            titleMiddle.setText(getResources().getString(R.string.regist));
        }else{
            titleMiddle.setText(getResources().getString(R.string.find_passwd));
            telTips.setText(getResources().getString(R.string.regist_tel_tips));
        }
    }

    @Override
    protected void initRequests() {
        codeWatcher.start();
    }

    public boolean validatePhone() {
        String phone = phoneEditText.getText().toString().trim();
        String tel = formatPhone(phone);
        // Same rule as submit: the number only passes if it still validates after formatPhone
        // strips the spaces.
        if (StringUtils.getInstance().isPhoneValid(tel)) {
            return true;
        }
        return false;
    }

    public void handleBack() {
        // In register mode back opens a confirmation dialog with sure and cancel handlers; in
        // recovery mode it closes the screen at once.
        if (isRegister) {
            dialog = new PromptDialog(this);
            dialog.setContentText(R.string.register_dialog);
            dialog.setSureText(R.string.submit_dialog);
            dialog.setCancelText(R.string.cancel_dialog);
            dialog.sureText.setOnClickListener(new RegistBackClickListener(this));
            dialog.cancelText.setOnClickListener(new RegistClickListener(this));
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);
        // The mode is read before initListeners, which chooses the title and tips from isRegister.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isRegister = getIntent().getExtras().getBoolean("isRegister");
        }
		initData();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            // Back is reported as consumed, so it goes only through handleBack.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Only stopped here; onResume discards this instance and builds and starts a new one.
        codeWatcher.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        codeWatcher = null;
        initView();
        initRequests();
    }


    //提交获取验证码
    @OnClick(R.id.submit_regist)
    public void submit(View view){


        String tel = phoneEditText.getText().toString().trim();
        String rightTel = formatPhone(tel);
        if (!StringUtils.getInstance().isPhoneValid(rightTel)) {
            ToastUtil.show(this, getResources().getText(R.string.tel_error));
            return;
        }else{
            // Kept before the request is sent, so goToSendCode can forward the cleaned number
            // later.
            phone=rightTel;

            // The mode selects the endpoint: registration or forgotten-password send-code.
            if(isRegister){
            requestCode("https://api.example/api/reg/sentcode", rightTel);
            }else{
            requestCode("https://api.example/api/forgot/sentcode", rightTel);
            }

        }

    }



}

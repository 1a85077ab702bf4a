/*
 * Screen for logging in with a phone number and password, or through a third-party platform. While
 * the screen is shown, an SmsCountdown polls isInputValid to enable the submit button. It is
 * created on each resume and cancelled on pause and on a successful log-in. A password log-in
 * shows the loading dialog and posts a PasswdLoginRequest. A third-party log-in runs authorize(),
 * and the platform's answer comes back through ThirdPartyAuthListener to thirdPartyLogin(). After
 * a log-in, sendSex and refreshUserInfo can send the gender and tell open fragments.
 */
package com.briratro.lzn.core.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.Request;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.StringUtils;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.login.ui.CleanNoEditText;
import com.briratro.lzn.core.login.ui.PasswdView;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.regist.RegistActivity;
import com.briratro.lzn.stack.ActivityStack;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Log-in with phone and password, or through QQ, WeChat or Weibo. A log-in stores the session in
 * the prefs and closes the screen with RESULT_OK; the register and forgot-password links open
 * RegistActivity.
 */
public class LoginActivity extends Base2Activity {

    @ViewInject(R.id.title_left)
    private TextView titleLeft;
    @ViewInject(R.id.title_middle)
    private TextView titleMiddle;
    @ViewInject(R.id.title_right)
    private TextView titleRight;
    @ViewInject(R.id.tel_login)
    private CleanNoEditText telEdit;
    @ViewInject(R.id.passwd_login)
    private PasswdView passwdEdit;
    @ViewInject(R.id.submit_login)
    private TextView submitButton;
    /**
     * Replaced on every onResume, because a started SmsCountdown's thread cannot be started again.
     */
    private SmsCountdown countdown;

    ActivityStats activityStats;
    /**
     * The day of a check-in, as the home tab stores it under "today".
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // initView runs before injection but only builds ActivityStats, which needs no views.
        // initListeners must come after initData, because it uses the injected title views.
        initView();
        initData();
        initListeners();
        initRequests();
    }

    @Override
    protected void initView() {
        activityStats = new ActivityStats(this);
    }

    @Override
    protected void initData() {
        // Fills the @ViewInject fields and binds the @OnClick methods. Until this runs, the view
        // fields are null.
        ViewUtils.inject(this);
    }

    @Override
    protected void initListeners() {
        titleLeft.setText(getResources().getText(R.string.back));
        titleMiddle.setText(getResources().getText(R.string.login));
        titleRight.setText(getResources().getText(R.string.regist));
    }

    @Override
    protected void initRequests() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each poll calls isInputValid on the main thread, so the submit button follows what the
        // user types.
        countdown = new SmsCountdown(submitButton, new LoginStatusProvider() {
            @Override
            public boolean isLoggedIn() {
                return isInputValid();
            }
        });
        countdown.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the polling thread while the screen is hidden.
        countdown.cancel();
    }

    @OnClick(R.id.title_left)
    public void back(View v) {
        finish();
    }

    @OnClick(R.id.title_right)
    public void regist(View v) {
        openRegist(true);
    }

    @OnClick(R.id.forgot_login)
    public void forgot(View v) {
        openRegist(false);
    }

    /**
     * The same RegistActivity serves both links: true opens registration, false opens password
     * recovery.
     */
    private void openRegist(boolean isRegister) {
        Intent intent = new Intent(this, RegistActivity.class);
        intent.putExtra("isRegister", isRegister);
        startActivity(intent);
    }

    private String phone() {
        // Spaces are removed, so a number typed in groups is checked and sent without them.
        return telEdit.getText().toString().replace(" ", "");
    }

    private String password() {
        return passwdEdit.getText().toString().trim();
    }

    boolean isInputValid() {
        // The password must be 6 to 12 characters after trimming. Five characters gives false and
        // twelve gives true.
        return StringUtils.getInstance().isPhoneValid(phone()) && password().length() >= 6 && password().length() <= 12;
    }

    @OnClick(R.id.submit_login)
    public void submit(View v) {
        // Repeats the isInputValid checks one at a time to choose which toast explains the
        // failure.
        if (!StringUtils.getInstance().isPhoneValid(phone())) {
            ToastUtil.show(this, getResources().getText(R.string.tel_error));
        } else if (password().length() < 6 || password().length() > 12) {
            ToastUtil.show(this, getResources().getText(R.string.passwd_limit));
        } else {
            // The loading dialog stays up until onLoginSuccess hides it.
            showLoading();
            executeRequest(new PasswdLoginRequest(this, Request.Method.POST, "https://api.example/api/user/login",
                    new LoginTypeToken(this).getType(), new LoginResponseListener(this), errorListener(), phone(), password()));
        }
    }

    @OnClick(R.id.qq_login)
    public void qqLogin(View v) {
        authorize(QQ.NAME, R.string.qq_client_inavailable);
    }

    @OnClick(R.id.weixin_login)
    public void weixinLogin(View v) {
        authorize(Wechat.NAME, R.string.wechat_client_inavailable);
    }

    @OnClick(R.id.sina_login)
    public void sinaLogin(View v) {
        // Weibo authorises in a web page when its client is missing.
        authorize(SinaWeibo.NAME, 0);
    }

    /**
     * A clientMissing of 0 skips the installed-app check. Otherwise a missing app shows that
     * string and nothing is authorised.
     */
    private void authorize(String name, int clientMissing) {
        ShareSDK.initSDK(this);
        Platform platform = ShareSDK.getPlatform(this, name);
        if (clientMissing != 0 && !platform.isClientValid()) {
            ToastUtil.show(this, getResources().getText(clientMissing));
            return;
        }
        // The listener is attached before authorize() so the platform's answer reaches it.
        platform.setPlatformActionListener(new ThirdPartyAuthListener(this));
        platform.authorize();
    }

    /**
     * Called on the UI thread with the platform name, token and user id. Unlike submit, it does
     * not show the loading dialog.
     */
    void thirdPartyLogin(String platform, String token, String openId) {
        executeRequest(new ThirdPartyLoginRequest(this, Request.Method.POST, "https://api.example/api/user/thirdlogin",
                new LoginTypeToken(this).getType(), new ThirdPartyLoginListener(this), errorListener(), token, openId, platform));
    }

    void onLoginSuccess() {
        // Stops the button polling before the screen closes.
        countdown.cancel();
        hideLoading();
    }

    /**
     * Sends the gender once; SexUpdateListener marks it sent. It is not tied to this screen,
     * which closes at once, so that closing does not cancel it.
     */
    void sendSex() {
        RequestManager.addRequest(new LoginRequest(this, Request.Method.POST,
                "http://api.shop.example/api/user/putsex", BaseModel.class, new SexUpdateListener(this),
                errorListener(false)), getApplication());
    }

    /**
     * Tells the screens that show the user (LoginSuccessCallback) that a user has logged in.
     */
    void refreshUserInfo() {
        // Returns early when no fragment list exists, so the loop never runs over null.
        if (ActivityStack.getInstance().getFragments() == null) {
            return;
        }
        for (Object fragment : ActivityStack.getInstance().getFragments()) {
            if (fragment instanceof LoginSuccessCallback) {
                ((LoginSuccessCallback) fragment).loginSuccess();
            }
        }
    }
}

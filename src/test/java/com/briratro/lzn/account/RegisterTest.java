/*
 * Walks the register and forgotten-password flows across screens: the log-in link leads to
 * RegistActivity, then SendCodeActivity, then PasswdSetActivity, and from there to MainActivity or
 * back. Robolectric only records the Intents a screen starts, so next() waits for one, checks its
 * target class and builds that screen with the same Intent. toPasswordScreen serves both flows,
 * and next and clickOn are also imported by PersonInfoTest. Codes are read from the server's
 * lastCode record.
 */
package com.briratro.lzn.account;

import static com.briratro.lzn.account.LoginTest.click;
import static com.briratro.lzn.account.LoginTest.start;
import static com.briratro.lzn.account.LoginTest.type;
import static com.briratro.lzn.account.LoginTest.userInfo;
import static com.briratro.lzn.account.LoginTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.index_new.MainActivity;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.core.regist.PasswdSetActivity;
import com.briratro.lzn.core.regist.RegistActivity;
import com.briratro.lzn.core.regist.SendCodeActivity;
import com.briratro.lzn.stack.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.Server;

/** Register and forgotten password: phone, the code the server sent, the password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /** Waits for the screen that a opens, and starts it with that Intent. */
    static Activity next(Activity a, Class<? extends Activity> screen) {
        // Peeking does not consume the recorded Intent, so polling cannot lose it.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Getting the Intent removes it, so a later call waits for a new one.
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Fails if the screen opened a different class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Reusing the Intent carries over any extras the previous screen put in it.
        return start(screen, intent);
    }

    /** From the log-in screen's link (register or forgot) to the password screen, with a wrong code first. */
    static Activity toPasswordScreen(Server s, int link, String tel) {
        // The link id chooses the flow: title_right leads to register, forgot_login to the
        // forgotten password.
        Activity regist = next(clickOn(start(LoginActivity.class), link), RegistActivity.class);
        type(regist, R.id.regist_et, tel);
        click(regist, R.id.submit_regist);
        Activity sendCode = next(regist, SendCodeActivity.class);
        // x never matches a code, so the refusal path runs before the right code is typed.
        type(sendCode, R.id.send_et, "x");
        click(sendCode, R.id.send_next_code);
        waitForToast("验证码错误");
        // lastCode holds the code the server made when the submit on RegistActivity asked for one.
        type(sendCode, R.id.send_et, s.lastCode(tel));
        click(sendCode, R.id.send_next_code);
        // This first password screen is the one returned.
        Activity passwd = next(sendCode, PasswdSetActivity.class);
        // back on this screen, the same code goes through again once its countdown is gone
        click(sendCode, R.id.send_next_code);
        // The second password screen is built only to check it opens, then dropped.
        next(sendCode, PasswdSetActivity.class);
        return passwd;
    }

    /**
     * Returns the same activity so a click and next() chain in one expression.
     */
    static Activity clickOn(Activity a, int id) {
        click(a, id);
        return a;
    }

    @Test
    public void registerWithTheCodeTheServerSentLogsIn() {
        Server s = TestSupport.server();
        Activity passwd = toPasswordScreen(s, R.id.title_right, "13900001111");
        type(passwd, R.id.double_passwd, "abc123");
        click(passwd, R.id.passwd_set_tv);
        // next() fails unless finishing registration opens MainActivity.
        next(passwd, MainActivity.class);
        assertTrue(UserPrefs.isLogin(passwd));
        assertEquals("abc123", s.users.byTel("13900001111").password);
        assertEquals(s.users.byTel("13900001111").auth, userInfo("auth"));
        assertEquals("13900001111", userInfo("tel"));
        // the gender goes once, after the log-in
        TestSupport.waitFor(() -> PrefsUtil.getBoolean(passwd, "send_sex", "userInfo"));
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        Server s = TestSupport.server();
        s.users.register("13900001111", "abc123");
        // Started directly, with the isRegister extra set to true, without going through the
        // log-in screen.
        Activity regist = start(RegistActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class).putExtra("isRegister", true));
        type(regist, R.id.regist_et, "13900001111");
        click(regist, R.id.submit_regist);
        waitForToast("该手机号已注册");
        // No code is made and no screen is started, so the refusal stops the flow on this screen.
        assertNull(s.lastCode("13900001111"));
        assertNull(shadowOf(regist).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordThenLogInWithTheNewOne() {
        Server s = TestSupport.server();
        s.users.register("13900002222", "old123");
        Activity passwd = toPasswordScreen(s, R.id.forgot_login, "13900002222");
        type(passwd, R.id.double_passwd, "new456");
        click(passwd, R.id.passwd_set_tv);
        TestSupport.waitFor(passwd::isFinishing);
        // Setting a new password this way only finishes the screen and leaves the user logged out.
        assertFalse(UserPrefs.isLogin(passwd));

        // A fresh log-in screen shows that the server now accepts the new password.
        Activity login = start(LoginActivity.class);
        type(login, R.id.tel_login, "13900002222");
        type(login, R.id.passwd_login, "new456");
        click(login, R.id.submit_login);
        TestSupport.waitFor(login::isFinishing);
        assertTrue(UserPrefs.isLogin(login));
    }
}

/*
 * Drives the real log-in screen against the replacement server. Each test types into fields and
 * clicks, then runs the main looper until a toast, the screen finishing or a stored preference
 * shows the outcome. The static helpers here are imported by the other account tests. Each test
 * calls TestSupport.server() first, so no user or screen from an earlier test remains. The session
 * is read back from the userInfo preferences file and compared with the server's user.
 */
package com.briratro.lzn.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.stack.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import replacement.Server;
import replacement.User;

/** Log-in on the real screen against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * setup() takes the screen through create, start and resume, so it is live and visible when it
     * is returned.
     */
    static Activity start(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Activity start(Class<? extends Activity> screen) {
        // An explicit Intent that names the screen's own class.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Sets the text directly, with no key events; an id missing from the layout gives a
     * NullPointerException, and a non-TextView gives a ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // The click listener runs at once, but any request it sends answers only when a later
        // waitFor runs the looper.
        a.findViewById(id).performClick();
    }

    static void waitForToast(String text) {
        // With no toast yet, String.valueOf yields "null", so the check stays false and waiting
        // goes on rather than throwing. Only the latest toast is compared.
        TestSupport.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    static String userInfo(String key) {
        // A key that was never stored reads as null.
        return PrefsUtil.getString(RuntimeEnvironment.getApplication(), key, null, "userInfo");
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneStoresTheSession() {
        Server s = TestSupport.server();
        // The registered password differs from the one typed first, so the first try must be
        // refused.
        s.users.register("13812345678", "secret1");
        Activity a = start(LoginActivity.class);
        type(a, R.id.tel_login, "13812345678");
        type(a, R.id.passwd_login, "secret2");
        click(a, R.id.submit_login);
        waitForToast("密码错误");
        // After the refusal the screen stays open and no log-in is recorded.
        assertFalse(a.isFinishing());
        assertFalse(UserPrefs.isLogin(a));

        // The phone field keeps its text, so only the password changes.
        type(a, R.id.passwd_login, "secret1");
        click(a, R.id.submit_login);
        // Success shows as the screen finishing.
        TestSupport.waitFor(a::isFinishing);
        assertEquals("登录成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        User u = s.users.byTel("13812345678");
        assertTrue(UserPrefs.isLogin(a));
        assertEquals(u.auth, userInfo("auth"));
        assertEquals(u.token(), userInfo("token"));
        assertEquals(u.nickname, userInfo("nickName"));
        assertEquals("13812345678", userInfo("tel"));
        // A freshly registered user is expected to be stored at this level.
        assertEquals("Lv.1", userInfo("level"));
        // The screen hands RESULT_OK back to whoever started it.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(a).getResultCode());
        // the gender goes once, after the first log-in
        TestSupport.waitFor(() -> PrefsUtil.getBoolean(a, "send_sex", "userInfo"));
    }

    @Test
    public void aQqAccountLogsInAsTheSameUserEachTime() {
        Server s = TestSupport.server();
        Activity a = start(LoginActivity.class);
        // No user is registered first; the third-party button alone must produce a session.
        click(a, R.id.qq_login);
        TestSupport.waitFor(a::isFinishing);
        assertEquals("登录成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(PrefsUtil.getBoolean(a, "is_third", "userInfo"));
        // The user is looked up by the stored auth, which ties the session to an account on the
        // server.
        User u = s.users.byAuth(userInfo("auth"));
        assertEquals(u.token(), userInfo("token"));

        // Clearing userInfo drops the session, so the second log-in starts afresh; getting the
        // same auth back shows that it reached the same account.
        PrefsUtil.clear(a, "userInfo");
        Activity again = start(LoginActivity.class);
        click(again, R.id.qq_login);
        TestSupport.waitFor(again::isFinishing);
        assertEquals(u.auth, userInfo("auth"));
    }

    @Test
    public void anEmptyPhoneIsRefusedWithoutAsking() {
        TestSupport.server();
        Activity a = start(LoginActivity.class);
        type(a, R.id.passwd_login, "secret1");
        click(a, R.id.submit_login);
        // This is checked right after the click with no waiting, so the refusal happens on the
        // click itself, before any request.
        assertEquals("手机号格式不正确", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}

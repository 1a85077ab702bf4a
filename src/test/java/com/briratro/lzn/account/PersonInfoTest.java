/*
 * Tests the screens behind the rows of DetailInfoActivity. Each test clicks a row and uses next()
 * to build the screen that the row started. It then checks both the server's User object and the
 * userInfo preferences. Most tests get a session from TestSupport.loginAs, without using the
 * log-in screen; the QQ test logs in through LoginActivity so that its session is a third-party
 * one. Verification codes come from the server's lastCode, which is polled until the app's send
 * request has arrived.
 */
package com.briratro.lzn.account;

import static com.briratro.lzn.account.LoginTest.click;
import static com.briratro.lzn.account.LoginTest.start;
import static com.briratro.lzn.account.LoginTest.type;
import static com.briratro.lzn.account.LoginTest.userInfo;
import static com.briratro.lzn.account.LoginTest.waitForToast;
import static com.briratro.lzn.account.RegisterTest.clickOn;
import static com.briratro.lzn.account.RegisterTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.core.personInfo.BindTelActivity;
import com.briratro.lzn.core.personInfo.DetailInfoActivity;
import com.briratro.lzn.core.personInfo.NicknameActivity;
import com.briratro.lzn.core.personInfo.PasswdModifyActivity;
import com.briratro.lzn.core.regist.PasswdSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import replacement.Server;
import replacement.User;

/** Personal details: each row's screen, reached from DetailInfoActivity. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    @Test
    public void bindAPhoneWithTheCodeSentToIt() {
        Server s = TestSupport.server();
        // After server() resets the server, loginAs registers this phone again with its fixed
        // password and writes the session.
        User u = TestSupport.loginAs("13900003333");
        // clickOn returns the same activity, so next() can take the Intent that the row click
        // started.
        Activity bind = next(clickOn(start(DetailInfoActivity.class), R.id.detail_tel_rl), BindTelActivity.class);
        click(bind, R.id.bind_tel_send_again);
        // The first send, with the phone field empty, is refused before any code is made.
        waitForToast("手机号格式不正确");
        type(bind, R.id.bind_tel_et, "13900004444");
        click(bind, R.id.bind_tel_send_again);
        // The send request answers only while the looper runs, so this polls until the server
        // holds a code for the new phone.
        TestSupport.waitFor(() -> s.lastCode("13900004444") != null);
        type(bind, R.id.bind_tel_code_et, s.lastCode("13900004444"));
        click(bind, R.id.bind_tel_send_next);
        TestSupport.waitFor(bind::isFinishing);
        // The assertion reads the very User object that loginAs returned, so it passes only if the
        // server changed that object's phone.
        assertEquals("13900004444", u.tel);
        assertEquals("13900004444", userInfo("tel"));
    }

    @Test
    public void aQqAccountSetsAPasswordAfterBindingAndThenLogsInWithThePhone() {
        // The session comes from the third-party button rather than loginAs.
        Server s = TestSupport.server();
        Activity login = start(LoginActivity.class);
        click(login, R.id.qq_login);
        TestSupport.waitFor(login::isFinishing);
        Activity bind = next(clickOn(start(DetailInfoActivity.class), R.id.detail_tel_rl), BindTelActivity.class);
        type(bind, R.id.bind_tel_et, "13900005555");
        click(bind, R.id.bind_tel_send_again);
        TestSupport.waitFor(() -> s.lastCode("13900005555") != null);
        type(bind, R.id.bind_tel_code_et, s.lastCode("13900005555"));
        click(bind, R.id.bind_tel_send_next);
        // Unlike the phone account above, this account goes on from binding to a password screen.
        Activity passwd = next(bind, PasswdSetActivity.class);
        type(passwd, R.id.double_passwd, "pass777");
        click(passwd, R.id.passwd_set_tv);
        TestSupport.waitFor(passwd::isFinishing);
        // Both values are found through the bound phone, so the phone now leads to the same
        // account as the session's auth.
        assertEquals("pass777", s.users.byTel("13900005555").password);
        assertEquals(s.users.byTel("13900005555").auth, userInfo("auth"));
    }

    @Test
    public void changeTheNickname() {
        TestSupport.server();
        User u = TestSupport.loginAs("13900003333");
        Activity detail = start(DetailInfoActivity.class);
        Activity nick = next(clickOn(detail, R.id.detail_nickname_rl), NicknameActivity.class);
        type(nick, R.id.nick_name_et, "小明");
        click(nick, R.id.submit_nick_name);
        TestSupport.waitFor(nick::isFinishing);
        // The nickname is checked on the server's User and in the stored session.
        assertEquals("小明", u.nickname);
        assertEquals("小明", userInfo("nickName"));
    }

    @Test
    public void aPhotoFromTheCameraBecomesTheAvatar() {
        TestSupport.server();
        User u = TestSupport.loginAs("13900003333");
        Activity detail = start(DetailInfoActivity.class);
        click(detail, R.id.detail_head_rl);
        // The head row opens a dialog, and its camera button starts a capture Intent for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.detail_dialog_camera).performClick();
        // Robolectric only records the Intent, so no camera app runs.
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The picture is handed back as a small bitmap under the data extra, the key that
        // ACTION_IMAGE_CAPTURE uses for a thumbnail.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        waitForToast("头像已更换");
        // Only the prefix is fixed by the test; the stored URL must then equal the server's.
        assertTrue(u.headUrl.startsWith("http://img.example/head/"));
        assertEquals(u.headUrl, userInfo("headUrl"));
    }

    @Test
    public void changeThePasswordOnlyWithTheOldOne() {
        TestSupport.server();
        User u = TestSupport.loginAs("13900003333");
        Activity passwd = next(clickOn(start(DetailInfoActivity.class), R.id.detail_passwd_rl), PasswdModifyActivity.class);
        // Both fields use the same inner layout, so each is found by its container first and then
        // by the shared double_passwd id.
        TextView old = passwd.findViewById(R.id.passwd_old_et).findViewById(R.id.double_passwd);
        TextView now = passwd.findViewById(R.id.passwd_new_et).findViewById(R.id.double_passwd);
        old.setText("secret123");
        now.setText("secret123");
        click(passwd, R.id.passwd_summit_tv);
        // With both fields the same, this refusal comes first.
        waitForToast("新密码不能与原密码相同");
        now.setText("new45");
        click(passwd, R.id.passwd_summit_tv);
        // new45 has five characters, one fewer than new4567, which is accepted later.
        waitForToast("密码应为6-12位");
        old.setText("wrong123");
        now.setText("new4567");
        click(passwd, R.id.passwd_summit_tv);
        // A wrong old password is refused, and the screen stays open.
        waitForToast("原密码错误");
        assertFalse(passwd.isFinishing());

        // The new field still holds new4567, so only the old password is corrected.
        old.setText("secret123");
        click(passwd, R.id.passwd_summit_tv);
        TestSupport.waitFor(passwd::isFinishing);
        // The change shows on the server's User.
        assertEquals("new4567", u.password);
    }
}

/*
 * Opens MainActivity on its Me tab and checks what the tab shows and does for logged-in and
 * logged-out users. Every test enters through meTab(), which launches with btmTabIndex 3, waits
 * for the tab's own user fetch when a user is logged in, and drains started intents. After that,
 * started() sees only what a test's taps open. Tests set User fields before opening the tab so
 * that the figures shown come from them, then compare TextViews, "userInfo" preferences and the
 * User's counters.
 */
package com.briratro.lzn.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.util.CacheDirs;
import com.briratro.lzn.core.coupon.CouponGetActivity;
import com.briratro.lzn.core.index_new.MainActivity;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.core.personInfo.DetailInfoActivity;
import com.briratro.lzn.core.personInfo.FeedbackActivity;
import com.briratro.lzn.core.personInfo.MessageCenterActivity;
import com.briratro.lzn.core.personInfo.MyCouponActivity;
import com.briratro.lzn.stack.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import replacement.User;

/** The Me tab (FragmentInfo) in the app's main screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /** The main screen opened on its fourth tab, "me", with what it started at its start left aside. */
    static Activity meTab() {
        // btmTabIndex is zero-based, so 3 selects the fourth bottom tab.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("btmTabIndex", 3);
        Activity a = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TestSupport.idle();
        if (UserPrefs.isLogin(a)) {
            // the tab's own user/get is answered (it alone stores ispwd): no older figures come after a test's tap
            TestSupport.waitFor(() -> UserPrefs.isPwdSaved(a));
        }
        // Activity.class never matches a started screen's class name, so this call only empties
        // the queue.
        started(Activity.class);
        return a;
    }

    /** Whether a screen of this class was started since the last look. */
    static boolean started(Class<?> screen) {
        boolean found = false;
        // The loop runs until getNextStartedActivity returns null, and |= keeps it going after a
        // match, so every call empties the queue; a screen opened twice still counts once.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            found |= screen.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theMeTabShowsTheLoggedInUsersFigures() {
        TestSupport.server();
        User u = TestSupport.loginAs("13800000001");
        u.level = 3;
        u.points = 120;
        u.coins = 5;
        u.unRead = 2;
        Activity a = meTab();
        // Waiting on the level line first makes sure the fetched figures are bound before the
        // other views are read.
        TestSupport.waitFor(() -> "Lv.3".equals(text(a, R.id.info_level)));
        assertEquals("积分 120 / 金币 5", text(a, R.id.cent));
        assertEquals(u.nickname, text(a, R.id.info_head_name));
        assertEquals("2", text(a, R.id.message_nums));
        assertEquals(View.VISIBLE, a.findViewById(R.id.message_nums).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.not_login_rl).getVisibility());
        // The same figures string is also stored in the "userInfo" preferences.
        assertEquals("积分 120 / 金币 5", PrefsUtil.getString(a, "points", "", "userInfo"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.red_dot).getVisibility());
    }

    @Test
    public void loggedOutTheTabAsksToLogInAndGuardsItsEntries() {
        TestSupport.server();
        Activity a = meTab();
        assertEquals(View.VISIBLE, a.findViewById(R.id.not_login_rl).getVisibility());
        a.findViewById(R.id.info_message).performClick();
        assertTrue(started(LoginActivity.class));
        a.findViewById(R.id.id_sign).performClick();
        assertTrue(started(LoginActivity.class));
        // Feedback opens without a login, unlike messages and sign-in.
        a.findViewById(R.id.info_feedback).performClick();
        assertTrue(started(FeedbackActivity.class));
    }

    @Test
    public void signingInCountsOnceADay() throws Exception {
        TestSupport.server();
        User u = TestSupport.loginAs("13800000001");
        Activity a = meTab();
        a.findViewById(R.id.id_sign).performClick();
        TestSupport.waitFor(() -> "已连续签到1天".equals(text(a, R.id.sign_days)));
        // The first sign-in gives 5 points and 1 coin.
        assertEquals("积分 5 / 金币 1", text(a, R.id.cent));
        // The date is stored as yyyy-MM-dd in the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                PrefsUtil.getString(a, "today", "", "userInfo"));
        assertEquals(1, u.signDays);
        // A freshly opened tab shows the button as already signed.
        assertEquals("已签到", text(meTab(), R.id.id_sign));

        Thread.sleep(1100); // the button takes a new tap a second later
        a.findViewById(R.id.id_sign).performClick();
        // The sleep and idle let any second request land; points and days stay unchanged, so the
        // server counts the sign-in once a day.
        Thread.sleep(500);
        TestSupport.idle();
        assertEquals(5, u.points);
        assertEquals(1, u.signDays);
        assertEquals("积分 5 / 金币 1", text(a, R.id.cent));
    }

    @Test
    public void loggingOutClearsTheSession() {
        TestSupport.server();
        TestSupport.loginAs("13800000001");
        Activity a = meTab();
        a.findViewById(R.id.info_loginout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.loginout_submit).performClick();
        // The confirm button clears the login state within the click, without waiting on the
        // looper.
        assertFalse(UserPrefs.isLogin(a));
        assertNull(PrefsUtil.getString(a, "auth", null, "userInfo"));
        assertNull(PrefsUtil.getString(a, "token", null, "userInfo"));
        assertFalse(dialog.isShowing());
        assertTrue(started(LoginActivity.class));
    }

    @Test
    public void sharingTheAppEarnsPointsOnce() {
        TestSupport.server();
        User u = TestSupport.loginAs("13800000001");
        Activity a = meTab();
        a.findViewById(R.id.info_share).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.weixin_parent).performClick();
        TestSupport.waitFor(() -> PrefsUtil.getBoolean(a, "isShare", "userInfo"));
        assertEquals("分享成功，积分+10", ShadowToast.getTextOfLatestToast());
        assertEquals(10, u.points);
        assertFalse(share.isShowing());
        // The share reward hint is hidden once the share has been counted.
        assertEquals(View.GONE, a.findViewById(R.id.info_share).findViewById(R.id.custom_view_right_tv).getVisibility());
    }

    @Test
    public void clearingTheCacheEmptiesItsFolder() throws Exception {
        TestSupport.server();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the cache lies in this test's storage
        File dir = new File(CacheDirs.getCachePath() + "/" + RuntimeEnvironment.getApplication().getPackageName() + "/cache/");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "page.html"))) {
            // 200 × 1024 = 204,800 bytes, about 0.195 MiB or 0.205 MB, which shows as 0.2M at one
            // decimal either way.
            out.write(new byte[200 * 1024]);
        }
        Activity a = meTab();
        View item = a.findViewById(R.id.info_cleandata);
        assertEquals("0.2M", ((TextView) item.findViewById(R.id.custom_view_right_tv)).getText().toString());
        item.performClick();
        TestSupport.waitFor(() -> "缓存已清空".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        TestSupport.waitFor(() -> "0.0M".equals(((TextView) item.findViewById(R.id.custom_view_right_tv)).getText().toString()));
        // The folder stays; only its files are removed.
        assertEquals(0, dir.list().length);

        item.performClick();
        // A second clear on the emptied folder gives the no-cache toast instead.
        TestSupport.waitFor(() -> "没有缓存数据".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    @Config(qualifiers = "de") // a comma as the decimal separator
    public void theCacheSizeShowsUnderACommaDecimalLocale() throws Exception {
        TestSupport.server();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(CacheDirs.getCachePath() + "/" + RuntimeEnvironment.getApplication().getPackageName() + "/cache/");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "page.html"))) {
            out.write(new byte[200 * 1024]);
        }
        View item = meTab().findViewById(R.id.info_cleandata);
        // Under the comma locale the expected text still uses a dot.
        assertEquals("0.2M", ((TextView) item.findViewById(R.id.custom_view_right_tv)).getText().toString());
    }

    @Test
    public void theUpdateCheckFindsNoNewVersion() {
        TestSupport.server();
        Activity a = meTab();
        TestSupport.idle();
        // The version number view is disabled before any check runs.
        assertFalse(a.findViewById(R.id.info_checkupdate).findViewById(R.id.sustom_view_num).isEnabled());
        a.findViewById(R.id.info_checkupdate).performClick();
        TestSupport.waitFor(() -> "当前已经是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theEntriesOpenTheirScreensOnceLoggedIn() {
        TestSupport.server();
        TestSupport.loginAs("13800000001");
        Activity a = meTab();
        a.findViewById(R.id.info_message).performClick();
        assertTrue(started(MessageCenterActivity.class));
        a.findViewById(R.id.info_mycoupon).performClick();
        assertTrue(started(MyCouponActivity.class));
        a.findViewById(R.id.info_freecoupon).performClick();
        assertTrue(started(CouponGetActivity.class));
        a.findViewById(R.id.info_profile).performClick();
        assertTrue(started(DetailInfoActivity.class));
    }
}

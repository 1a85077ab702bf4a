/*
 * Starts MainActivity through the manifest's launch intent under Robolectric and checks what it
 * does on start. That covers the tabs and their one-time tip screens, the promo, the cached image
 * bar, the start-up reports of location and client id, an expired session and the back key. The
 * helpers share state through the application's preferences and the replacement server. login
 * writes the session keys into the preferences, started consumes queued start intents, and shown
 * finds the visible fragment of a given type. Most tests set StartApi.campaign to null before
 * launching, so no promo joins the started intents.
 */
package com.briratro.lzn.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.util.CacheDirs;
import com.briratro.lzn.core.goods.ToBuyActivity;
import com.briratro.lzn.core.guide.IndicatedActivity;
import com.briratro.lzn.core.guide.IndicatedActivity_Camera;
import com.briratro.lzn.core.guide.IndicatedActivity_Search;
import com.briratro.lzn.core.index_new.MainActivity;
import com.briratro.lzn.core.index_new.MyCamPaignActivity;
import com.briratro.lzn.core.index_new.fragment.DisplayFragment;
import com.briratro.lzn.core.index_new.fragment.FragmentIndex;
import com.briratro.lzn.core.index_new.fragment.FragmentInfo;
import com.briratro.lzn.core.index_new.fragment.LiveFragment;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.stack.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import replacement.DisplayApi;
import replacement.Server;
import replacement.StartApi;
import replacement.User;

/** The main screen: start, tabs, the start-up calls and leaving, through the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher as the system starts it: the manifest's MAIN/LAUNCHER intent. */
    static MainActivity launch() {
        // The cast to MainActivity fails the test if the manifest's launcher points to a different
        // activity.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Registers a user on the server and stores its session as the log-in screen does. */
    static User login(Server s) {
        // is_login goes to the default preferences, while auth and the token go to the userInfo
        // file.
        User u = s.users.register("13800000001", "secret1");
        PrefsUtil.put(app(), "is_login", true);
        PrefsUtil.put(app(), "auth", u.auth, "userInfo");
        PrefsUtil.put(app(), "token", u.token(), "userInfo");
        return u;
    }

    static List<String> started(Activity a) {
        List<String> names = new ArrayList<>();
        // Each getNextStartedActivity call removes one intent, and the loop stops at null. The
        // list therefore holds everything started so far, and the queue is left empty.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    static <T extends Fragment> T shown(MainActivity a, Class<T> type) {
        // Returns the first visible fragment of the requested type, or null when none is visible.
        // Hidden fragments of that type are skipped.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void startOpensTheHomeTabWithTheFirstRunTipAndThePromo() {
        TestSupport.server();
        MainActivity a = launch();
        assertTrue(shown(a, FragmentIndex.class) != null);
        // The home tab's label carries the red colour of the selected tab.
        assertEquals(a.getResources().getColor(R.color.red), ((TextView) a.findViewById(R.id.index_pick)).getCurrentTextColor());
        List<Intent> intents = new ArrayList<>();
        // The order of the two intents is not relied upon. They are collected until there are two,
        // then sorted by class name, which puts IndicatedActivity before MyCamPaignActivity.
        TestSupport.waitFor(() -> {
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
                intents.add(i);
            }
            return intents.size() == 2;
        });
        intents.sort((x, y) -> x.getComponent().getClassName().compareTo(y.getComponent().getClassName()));
        assertEquals(IndicatedActivity.class.getName(), intents.get(0).getComponent().getClassName());
        Intent promo = intents.get(1);
        assertEquals(MyCamPaignActivity.class.getName(), promo.getComponent().getClassName());
        assertEquals(StartApi.campaign.get("url"), promo.getStringExtra("url"));
        assertEquals(StartApi.campaign.get("img"), promo.getStringExtra("imgUrl"));

        // the promo opens its page, or closes
        MyCamPaignActivity shown = Robolectric.buildActivity(MyCamPaignActivity.class, promo).setup().get();
        // Tapping the image opens ToBuyActivity with the campaign url and finishes the promo.
        shown.findViewById(R.id.campaign_home_img).performClick();
        Intent page = shadowOf(shown).getNextStartedActivity();
        assertEquals(ToBuyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(StartApi.campaign.get("url"), page.getStringExtra("url"));
        assertTrue(shown.isFinishing());
        MyCamPaignActivity closed = Robolectric.buildActivity(MyCamPaignActivity.class, promo).setup().get();
        closed.findViewById(R.id.campaign_home_close).performClick();
        // Closing is checked only after the looper has advanced 500 ms, and it must start no
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(closed.isFinishing());
        assertNull(shadowOf(closed).getNextStartedActivity());

        // the tip shows once
        StartApi.campaign = null;
        MainActivity again = launch();
        TestSupport.idle();
        // started consumes every intent of the second launch, and the tip's class must be missing
        // from them.
        assertFalse(started(again).contains(IndicatedActivity.class.getName()));
    }

    @Test
    public void eachTabOpensItsPageAndTheTipsShowOnce() {
        TestSupport.server();
        StartApi.campaign = null;
        MainActivity a = launch();
        // The display dot must show first. started(a) then empties the queue, so each tab below
        // sees only its own tip.
        TestSupport.waitFor(() -> a.findViewById(R.id.red_dot_display).getVisibility() == View.VISIBLE);
        started(a);

        a.findViewById(R.id.index_people_say).performClick();
        TestSupport.idle();
        assertTrue(shown(a, LiveFragment.class) != null);
        assertNull(shown(a, FragmentIndex.class));
        // The live tab starts only the search tip, and the display tab then starts only the camera
        // tip and hides its red dot.
        assertEquals(List.of(IndicatedActivity_Search.class.getName()), started(a));

        a.findViewById(R.id.index_cheap).performClick();
        TestSupport.idle();
        assertTrue(shown(a, DisplayFragment.class) != null);
        assertEquals(View.GONE, a.findViewById(R.id.red_dot_display).getVisibility());
        assertEquals(List.of(IndicatedActivity_Camera.class.getName()), started(a));

        a.findViewById(R.id.index_person_info).performClick();
        TestSupport.idle();
        assertTrue(shown(a, FragmentInfo.class) != null);

        // Going home and back to the live tab starts nothing, because its tip has already been
        // shown.
        a.findViewById(R.id.index_pick).performClick();
        a.findViewById(R.id.index_people_say).performClick();
        TestSupport.idle();
        assertTrue(shown(a, LiveFragment.class) != null);
        assertTrue(started(a).isEmpty());
    }

    @Test
    public void theTabShownComesBackWhenTheSystemRecreatesTheScreen() {
        TestSupport.server();
        StartApi.campaign = null;
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Recreating before any tap keeps the home tab. After the live tab has been chosen,
        // recreation brings back the live tab rather than home.
        screen.recreate(); // before any tab is tapped
        assertTrue(shown(screen.get(), FragmentIndex.class) != null);

        screen.get().findViewById(R.id.index_people_say).performClick();
        TestSupport.idle();
        screen.recreate();
        TestSupport.idle();
        assertTrue(shown(screen.get(), LiveFragment.class) != null);
        assertNull(shown(screen.get(), FragmentIndex.class));
    }

    @Test
    public void theImageBarShowsOnceItsIconsAreInTheCache() {
        TestSupport.server();
        StartApi.campaign = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The icons are cached under res/mainbar in the cache path. The first start writes them
        // there but keeps the image bar hidden.
        File dir = new File(CacheDirs.getCachePath() + "/res/mainbar");
        MainActivity first = launch();
        TestSupport.waitFor(() -> new File(dir, "11_nor.png").isFile());
        assertEquals(View.GONE, first.findViewById(R.id.index_bottom2).getVisibility());

        // the next start finds the same version in the cache and shows the image bar
        MainActivity next = launch();
        TestSupport.waitFor(() -> next.findViewById(R.id.index_bottom2).getVisibility() == View.VISIBLE);
        next.findViewById(R.id.index_person_info2).performClick();
        TestSupport.idle();
        assertTrue(shown(next, FragmentInfo.class) != null);
    }

    @Test
    public void startUpCallsReportTheUserAndShowTheDots() {
        Server s = TestSupport.server();
        StartApi.campaign = null;
        User u = login(s);
        // An unread count of 3 drives the red dot, and level 4 is stored as "Lv.4".
        u.unRead = 3;
        u.level = 4;
        // the first start locates once, and the push SDK hands its client id to the receiver, which keeps it
        MainActivity first = launch();
        // The wait covers three separate effects: a client id saved in userConfig, the server
        // user's city set by the location report, and the red dot shown.
        TestSupport.waitFor(() -> !PrefsUtil.getString(app(), "clientId", "", "userConfig").isEmpty()
                && "深圳市".equals(u.city) && first.findViewById(R.id.red_dot).getVisibility() == View.VISIBLE);
        assertEquals("广东省", u.province);
        assertEquals("深圳市", PrefsUtil.getString(app(), "city", "", "userInfo"));
        assertEquals("Lv.4", PrefsUtil.getString(app(), "level", "", "userInfo"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.red_dot_display).getVisibility());
        // Location is stopped once it has been reported, and the first start sends no client id to
        // the server.
        assertFalse(first.locationClient.isStarted());
        assertNull(StartApi.clientIds.get(u.id));

        // once the Display tab has shown the user its posts and lists, a newer post brings the dot back
        first.findViewById(R.id.index_cheap).performClick();
        // Opening the Display tab clears DisplayApi.hasNews for the user. A post stored by a
        // second user then brings the news back, which the next start shows as the display dot.
        TestSupport.waitFor(() -> !DisplayApi.hasNews(u));
        DisplayApi.store(s.users.register("13800000002", "secret2"), "新买的耳机很好用",
                List.of("http://img.example/live/item.png"), "数码", "", "99", "");

        // the next start sends the client id
        first.finish();
        MainActivity next = launch();
        TestSupport.waitFor(() -> PrefsUtil.getString(app(), "clientId", "", "userConfig").equals(StartApi.clientIds.get(u.id))
                && next.findViewById(R.id.red_dot_display).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anExpiredSessionLogsOut() {
        Server s = TestSupport.server();
        StartApi.campaign = null;
        // The preferences get the token from the first login, and logging in again on the server
        // side makes that token stale. Start-up then clears the login flag, empties auth and
        // starts LoginActivity.
        login(s).login();
        MainActivity a = launch();
        TestSupport.waitFor(() -> !UserPrefs.isLogin(app()));
        assertTrue(started(a).contains(LoginActivity.class.getName()));
        assertEquals("", PrefsUtil.getString(app(), "auth", "", "userInfo"));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        TestSupport.server();
        StartApi.campaign = null;
        MainActivity a = launch();
        SecurityManager old = System.getSecurityManager();
        // This security manager allows every permission but turns System.exit into a
        // SecurityException, so an exit cannot end the test JVM. The previous manager is restored
        // in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // other keys, such as volume, are left to the system
            assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
            // The first back press only shows the exit hint, and the second finishes the activity.
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals(a.getString(R.string.back_to_exit), ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(a.isFinishing());
        } finally {
            System.setSecurityManager(old);
        }
    }
}

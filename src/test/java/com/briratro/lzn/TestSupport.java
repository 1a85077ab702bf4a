package com.briratro.lzn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import com.briratro.lzn.R;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.stack.ActivityStack;

import replacement.Server;
import replacement.User;

/** What the tests share: the replacement server, and waiting for the app's requests on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * The replacement server, started once, with no data left from an earlier test; and no screen of an earlier test
     * left in the app's own activity stack, which outlives a test and whose top screen signs the requests.
     */
    public static Server server() {
        try {
            ActivityStack.getInstance().finishAllActivities();
        } catch (NullPointerException noScreenYet) {
            // the stack makes its list with the first screen
        }
        Server s = Server.start();
        s.reset();
        return s;
    }

    /**
     * A user registered on the server whose session the app holds, as after a log-in: is_login, and in userInfo
     * the auth name, the token and the profile fields that the screens read.
     */
    public static User loginAs(String tel) {
        Server s = Server.start();
        User u = s.users.byTel(tel) != null ? s.users.byTel(tel) : s.users.register(tel, "secret123");
        Context ctx = RuntimeEnvironment.getApplication();
        PrefsUtil.putBoolean(ctx, "is_login", true);
        PrefsUtil.putString(ctx, "auth", u.auth, "userInfo");
        PrefsUtil.putString(ctx, "token", u.token(), "userInfo");
        PrefsUtil.putString(ctx, "nickName", u.nickname, "userInfo");
        PrefsUtil.putString(ctx, "tel", u.tel, "userInfo");
        PrefsUtil.putString(ctx, "headUrl", u.headUrl, "userInfo");
        return u;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs what the main looper has now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the load-more footer of an XListViewNew, as a person does at the end of the list. */
    public static void tapFooter(ListView list) {
        list.getAdapter().getView(list.getCount() - 1, null, list).findViewById(R.id.xlistview_footer_content).performClick();
    }

    /** Whether the footer's spinner still turns. */
    public static boolean footerLoading(ListView list) {
        return list.getAdapter().getView(list.getCount() - 1, null, list)
                .findViewById(R.id.xlistview_footer_progressbar).getVisibility() == View.VISIBLE;
    }
}

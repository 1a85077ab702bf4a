package com.briratro.lzn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import com.briratro.lzn.R;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.stack.ActivityStack;

import replacement.Server;
import replacement.User;

/**
 * What the tests share: the replacement server, the app's requests as the network sees them, and waiting for them on
 * the main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    private static final Map<String, Integer> ASKED = new ConcurrentHashMap<>();
    private static volatile String failNext;

    static {
        final ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                ASKED.merge(uri.getPath(), 1, Integer::sum);
                if (uri.getPath().equals(failNext)) {
                    failNext = null;
                    // nothing listens on port 1: the connection is refused, as with no network
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("localhost", 1)));
                }
                return system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                system.connectFailed(uri, address, e);
            }
        });
    }

    /** How many requests the app has sent to this path. */
    public static int asked(String path) {
        return ASKED.getOrDefault(path, 0);
    }

    /** The app's next request to this path fails as with no network. */
    public static void failNext(String path) {
        failNext = path;
    }

    /**
     * The replacement server, started once, with no data left from an earlier test; and no screen of an earlier test
     * left in the app's own activity stack, which outlives a test and whose top screen signs the requests; the count of
     * requests starts again.
     */
    public static Server server() {
        try {
            ActivityStack.getInstance().finishAllActivities();
        } catch (NullPointerException noScreenYet) {
            // the stack makes its list with the first screen
        }
        Server s = Server.start();
        s.reset();
        ASKED.clear();
        failNext = null;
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

/*
 * Both tests reach the manifest's receiver through broadcasts to this app and check what it leaves
 * behind. In the first, initialize broadcasts the client id. The receiver is expected to copy it
 * into "clientId" of "userConfig" and to clear the "isSendclientId" flag only when the id is new.
 * The same id a second time leaves the flag set. In the second, a message broadcast with action
 * 10001 and a JSON payload must produce exactly one notification with the payload's title and
 * text.
 */
package com.briratro.lzn.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.briratro.lzn.TestSupport;
import com.briratro.lzn.common.PrefsUtil;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** The push receiver of the manifest: the client id at push start, and a pushed message. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void newClientIdIsStoredAndMarkedUnsent() {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is set to true beforehand, so a false afterwards proves the receiver ran and
        // saw a new id.
        PrefsUtil.putBoolean(app, "isSendclientId", true, "userInfo");

        PushManager.getInstance().initialize(app);
        // The broadcast is delivered on the main looper, so the receiver runs only when it idles.
        TestSupport.idle();

        String clientId = PrefsUtil.getString(app, "clientId", "", "userConfig");
        assertFalse(clientId.isEmpty());
        assertFalse(PrefsUtil.getBoolean(app, "isSendclientId", "userInfo"));

        // The same id again is not sent again.
        PrefsUtil.putBoolean(app, "isSendclientId", true, "userInfo");
        // initialize reuses the id it stored in its own "igexin_sdk" preferences, so the receiver
        // gets the same id as before.
        PushManager.getInstance().initialize(app);
        TestSupport.idle();
        assertEquals(clientId, PrefsUtil.getString(app, "clientId", "", "userConfig"));
        assertTrue(PrefsUtil.getBoolean(app, "isSendclientId", "userInfo"));
    }

    @Test
    public void pushedMessageShowsANotification() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast inside this app, the same way PushManager.initialize
        // addresses its own broadcast.
        Intent push = new Intent(PushManager.ACTION).setPackage(app.getPackageName())
                .putExtra("action", 10001)
                .putExtra("payload", "{\"title\":\"降价\",\"text\":\"耳机 99 元\",\"content\":\"http://app.example/p/1\"}"
                        .getBytes(StandardCharsets.UTF_8));
        app.sendBroadcast(push);
        TestSupport.idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("降价", shadowOf(notification).getContentTitle().toString());
        assertEquals("耳机 99 元", shadowOf(notification).getContentText().toString());
        // The same text is also expected as the big-text style's expanded text.
        assertEquals("耳机 99 元", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }
}

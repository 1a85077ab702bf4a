package com.briratro.lzn.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.volley.Request;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.html.BaseHtmlActivity;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.crypto.AesCipher;
import com.briratro.lzn.volley.GsonRequest;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.Server;

/** A request that the server answers with HTTP 401 ends the session and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {

    @Test
    public void unauthorizedAnswerLogsOutAndOpensLogin() {
        TestSupport.server();
        BaseHtmlActivity activity = Robolectric.buildActivity(BaseHtmlActivity.class,
                new Intent().putExtra("url", "http://app.example/page/shenjia")).setup().get();
        // a session the server no longer knows
        PrefsUtil.putBoolean(activity, "is_login", true);
        PrefsUtil.putString(activity, "auth", "gone", "userInfo");
        PrefsUtil.putString(activity, "token", AesCipher.encryptString("old-secret", Server.appKey()), "userInfo");

        activity.executeRequest(new GsonRequest<BaseModel<Object>>(Request.Method.POST, "http://app.example/api/user/get",
                new TypeToken<BaseModel<Object>>() {
                }.getType(), null, activity.errorListener()));
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started.getComponent());
        assertEquals("com.briratro.lzn.core.login.LoginActivity", started.getComponent().getClassName());
        assertFalse(PrefsUtil.getBoolean(activity, "is_login"));
        assertEquals("", PrefsUtil.getString(activity, "token", "", "userInfo"));
        assertEquals("", PrefsUtil.getString(activity, "auth", "", "userInfo"));
    }
}

/*
 * Requests are sent through the app's own executeRequest, from a bare BaseFragActivity subclass,
 * to the server that TestSupport.server() provides. The first test registers a user and stores
 * that user's auth and token in the "userInfo" preferences. It then waits until the success
 * listener holds the parsed model. The second test runs expectLogout twice, once with a session
 * the server does not know and once with a known session whose headers were made for another URL.
 * Each time LoginActivity must start and the stored login state must be cleared.
 */
package com.briratro.lzn.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.base.BaseFragActivity;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.crypto.AesCipher;
import com.briratro.lzn.volley.GsonRequest;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.Map;

import replacement.Server;
import replacement.User;

/**
 * The app's requests reach the replacement server through the proxy, signed, and their listeners get the parsed model;
 * an HTTP 401 ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    /** A screen of the app's own kind to send the requests. */
    public static class Host extends BaseFragActivity {
        /**
         * The init hooks stay empty because the host needs no views or data, only executeRequest
         * and errorListener.
         */
        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }

        @Override
        protected void initListeners() {
        }

        @Override
        protected void initRequests() {
        }
    }

    @Test
    public void sessionRequestIsAcceptedAndParsed() {
        Server s = TestSupport.server();
        User user = s.users.register("13800000001", "secret1");
        // Points are set on the server's copy of the user, so the answer's "jifen" field can be
        // checked against 42.
        user.points = 42;
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PrefsUtil.putString(host, "auth", user.auth, "userInfo");
        PrefsUtil.putString(host, "token", user.token(), "userInfo");
        // A one-element array serves as a holder the lambda can write to, since a captured local
        // must be effectively final.
        BaseModel<Map<String, Object>>[] answer = new BaseModel[1];

        host.executeRequest(new GsonRequest<BaseModel<Map<String, Object>>>(Request.Method.POST, "http://app.example/api/user/get",
                new TypeToken<BaseModel<Map<String, Object>>>() {
                }.getType(), (Response.Listener<BaseModel<Map<String, Object>>>) model -> answer[0] = model,
                host.errorListener()));
        // Blocks until the success listener has stored the parsed model.
        TestSupport.waitFor(() -> answer[0] != null);

        assertEquals(0, answer[0].getRet());
        assertNotNull(answer[0].getData());
        // Gson reads a JSON number into an Object-typed map as a Double, so 42 arrives as 42.0.
        assertEquals(42.0, answer[0].getData().get("jifen"));
    }

    /** Sends the request from a logged-in host; its answer is to end the session. */
    private static void expectLogout(Host host, String auth, String token, GsonRequest<?> request) {
        // is_login goes to the default preferences file, while auth and token go to "userInfo";
        // the asserts below read back each from the same place.
        PrefsUtil.putBoolean(host, "is_login", true);
        PrefsUtil.putString(host, "auth", auth, "userInfo");
        PrefsUtil.putString(host, "token", token, "userInfo");
        host.executeRequest(request);
        // Waits for a started activity rather than a callback, since these requests pass a null
        // success listener.
        TestSupport.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);

        // getNextStartedActivity removes the intent it returns, unlike the peek above. A second
        // expectLogout on the same host therefore waits for a new start instead of seeing the old
        // one.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("com.briratro.lzn.core.login.LoginActivity", started.getComponent().getClassName());
        assertFalse(PrefsUtil.getBoolean(host, "is_login"));
        // The default given here is "", so a removed key and a key set to empty both pass.
        assertEquals("", PrefsUtil.getString(host, "token", "", "userInfo"));
        assertEquals("", PrefsUtil.getString(host, "auth", "", "userInfo"));
    }

    @Test
    public void unauthorizedAnswerLogsOutAndOpensLogin() {
        Server s = TestSupport.server();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        // a session the server no longer knows
        String url = "http://app.example/api/user/get";
        // The auth "gone" was never registered, while the token is well formed because it is
        // encrypted with the server's app key.
        expectLogout(host, "gone", AesCipher.encryptString("old-secret", Server.appKey()),
                new GsonRequest<BaseModel<Object>>(Request.Method.POST, url, type, null, host.errorListener()));

        // a known session, signed for another URL
        User user = s.users.register("13800000002", "secret2");
        // elsewhere is never sent and has no listeners; only its headers are borrowed.
        GsonRequest<?> elsewhere = new GsonRequest<BaseModel<Object>>(Request.Method.POST, "http://app.example/api/user/sign",
                type, null, null);
        expectLogout(host, user.auth, user.token(),
                new GsonRequest<BaseModel<Object>>(Request.Method.POST, url, type, null, host.errorListener()) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return elsewhere.getHeaders();
                    }
                });
    }
}

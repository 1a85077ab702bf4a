/*
 * Robolectric tests for the show-off post detail screen, run against the test server with a
 * logged-in user. One test toggles like and follow and reports a share, one posts a comment and a
 * reply and then copies the reply, and one likes with an expired session. open builds the screen
 * with the post id and with isFromComment set to false. waitForRequests uses reflection to read
 * Volley's set of in-flight requests, so a test can wait until all of them have finished before it
 * taps anything.
 */
package com.briratro.lzn.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.core.display.ui.RelationLayout;
import com.briratro.lzn.core.index_new.SunListDetailActivity;
import com.briratro.lzn.volley.RequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Set;

import replacement.CommentApi;
import replacement.DisplayApi;
import replacement.User;

/** A show-off post: likers, like, follow its author, comments and replies. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    static SunListDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SunListDetailActivity.class);
        intent.putExtra("productid", id);
        intent.putExtra("isFromComment", false);
        return Robolectric.buildActivity(SunListDetailActivity.class, intent).setup().get();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Waits until every request in the app's queue has come back to its screen. The detail screen fetches the post
     * again in onResume, once the first answer is in, and that answer sets the follow state: a tap made before it
     * comes back can be undone by it.
     */
    static void waitForRequests() throws ReflectiveOperationException {
        // RequestManager keeps the app's Volley queue in a static field, which is why the field is
        // read below with a null instance.
        Field queue = RequestManager.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        // Volley's RequestQueue adds each request to this private set when it is queued and
        // removes it when it finishes. An empty set therefore means nothing is in flight.
        Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
        current.setAccessible(true);
        Set<?> pending = (Set<?>) current.get(queue.get(null));
        TestSupport.waitFor(() -> {
            // Volley locks this same set when it adds or finishes a request, so reading it under
            // that lock gives a consistent isEmpty.
            synchronized (pending) {
                return pending.isEmpty();
            }
        });
    }

    @Test
    public void likeAndFollowChangeStateOnTheServer() throws ReflectiveOperationException {
        TestSupport.server();
        User me = TestSupport.loginAs("13900000001");
        SunListDetailActivity a = open("1");
        // The author's name appears once the first answer is in. waitForRequests then also covers
        // the second fetch that onResume makes.
        TestSupport.waitFor(() -> text(a, R.id.name_tv).equals("晒单小编"));
        waitForRequests();
        RelationLayout follow = (RelationLayout) a.findViewById(R.id.relation_ly);
        // State 0 means the author is not followed. The taps below switch it to 1 and back to 0.
        assertEquals(0, follow.getState());
        // With no likes, the label is "喜欢 ", with a trailing space and no number.
        assertEquals("喜欢 ", text(a, R.id.bottom_like_tv));

        a.findViewById(R.id.bottom_like_tv).performClick();
        TestSupport.waitFor(() -> text(a, R.id.bottom_like_tv).equals("喜欢 1"));
        // After the like, the like button stays disabled.
        assertFalse(a.findViewById(R.id.bottom_like_tv).isEnabled());
        assertTrue(((Set<?>) DisplayApi.posts.get(0).get("likes")).contains(me.id));

        a.findViewById(R.id.relation_tv).performClick();
        TestSupport.waitFor(() -> follow.getState() == 1);
        // The server keeps one follow record after the first tap. The second tap removes it,
        // bringing the count back to 0.
        assertEquals(1, DisplayApi.follows.size());
        a.findViewById(R.id.relation_tv).performClick();
        TestSupport.waitFor(() -> follow.getState() == 0);
        assertEquals(0, DisplayApi.follows.size());

        // a share from the title's dialog is reported on the post
        a.findViewById(R.id.title_right_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.weixin_parent).performClick();
        TestSupport.waitFor(() -> (Integer) DisplayApi.posts.get(0).get("shares") == 1);
    }

    @Test
    public void commentIsPostedAndListed() {
        TestSupport.server();
        TestSupport.loginAs("13900000002");
        SunListDetailActivity a = open("2");
        TestSupport.waitFor(() -> text(a, R.id.name_tv).equals("晒单小编"));
        a.findViewById(R.id.bottom_write_tv).performClick();
        TestSupport.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_dialog)).setText("这双鞋真不错呀");
        d.findViewById(R.id.comment_dia_sumit).performClick();
        ListView list = (ListView) a.findViewById(R.id.xlistview);
        // The adapter count includes header and footer views, so both are subtracted to count only
        // comment rows.
        TestSupport.waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        // The server files comments for post 2 under the key "Shaidan:2".
        assertEquals("这双鞋真不错呀", CommentApi.comments.get("Shaidan:2").get(0).get("text"));
        assertEquals("评论 1", text(a, R.id.bottom_comment_tv));

        // reply to it from the row's options, then copy it
        list.performItemClick(null, 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.comment_reply).performClick();
        TestSupport.idle();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((TextView) reply.findViewById(R.id.et_dialog)).setText("同意，我也买了一双");
        reply.findViewById(R.id.comment_dia_sumit).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        Map<String, Object> stored = CommentApi.comments.get("Shaidan:2").get(1);
        assertEquals("同意，我也买了一双", stored.get("text"));
        // The stored reply carries the comment it answers as the first entry of its "comment"
        // list.
        assertEquals("这双鞋真不错呀", ((Map<?, ?>) ((List<?>) stored.get("comment")).get(0)).get("text"));

        // Position 2 now holds the reply rather than the first comment, so the copied text is the
        // reply's text.
        list.performItemClick(null, 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.comment_copy).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("同意，我也买了一双", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void likeWithAnExpiredSessionLogsOut() {
        TestSupport.server();
        User me = TestSupport.loginAs("13900000003");
        // Logging in again starts a new session on the server, so the token the app already holds
        // no longer signs requests.
        me.login(); // a new session elsewhere: the app's token no longer signs
        SunListDetailActivity a = open("1");
        TestSupport.waitFor(() -> text(a, R.id.name_tv).equals("晒单小编"));
        a.findViewById(R.id.bottom_like_tv).performClick();
        // The refused like makes the app clear its is_login flag and start the login screen.
        TestSupport.waitFor(() -> !PrefsUtil.getBoolean(a, "is_login"));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The server did not record the like.
        assertTrue(((Set<?>) DisplayApi.posts.get(0).get("likes")).isEmpty());
    }
}

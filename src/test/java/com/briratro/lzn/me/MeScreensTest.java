/*
 * Runs the screens the Me tab opens: the message centre, feedback, push settings and help. Each
 * test starts the server through TestSupport, logs in a user when it needs one, seeds or reads
 * MeApi, builds the activity, and checks either what the screen shows or what MeApi recorded.
 * rows() counts data rows only, so message counts match the number of messages.
 */
package com.briratro.lzn.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.goods.ToBuyActivity;
import com.briratro.lzn.core.personInfo.FeedbackActivity;
import com.briratro.lzn.core.personInfo.HelpActivity;
import com.briratro.lzn.core.personInfo.MessageCenterActivity;
import com.briratro.lzn.core.personInfo.PushSetActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import replacement.MeApi;
import replacement.Server;
import replacement.User;

/** The screens the Me tab opens: messages, feedback and push settings, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    static int rows(ListView list) {
        // For example, a count of 12 with one header and one footer gives 10 rows.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void theMessageCentreListsTheUsersMessagesPageByPageAndReadsThem() {
        Server s = TestSupport.server();
        User u = TestSupport.loginAs("13800000001");
        // 23 messages make three pages of 10, 10 and 3.
        for (int i = 1; i <= 23; i++) {
            MeApi.send(u, "消息 " + i);
        }
        // A message to a second user must never show; the exact counts below would catch it.
        MeApi.send(s.users.register("13800000002", "secret123"), "not yours");
        PrefsUtil.putInt(org.robolectric.RuntimeEnvironment.getApplication(), "un_read", 23, "userInfo");
        MessageCenterActivity a = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // The stored unread count of 23 is reset to 0 as soon as the screen opens.
        assertEquals(0, PrefsUtil.getInt(a, "un_read", "userInfo"));
        ListView list = (ListView) a.findViewById(R.id.message_list_view);
        TestSupport.waitFor(() -> rows(list) == 10);
        assertEquals(View.VISIBLE, list.getVisibility());
        // newest first; the older ones are on pages 2 and 3 and still unread
        assertEquals("消息 23", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list)
                .findViewById(R.id.message_center_tv)).getText().toString());
        // 13 = 23 - 10: loading the first page marks only its messages read on the server.
        assertEquals(13, u.unRead);

        // each tap on the footer loads the next page, the last one too
        TestSupport.tapFooter(list);
        TestSupport.waitFor(() -> rows(list) == 20);
        TestSupport.tapFooter(list);
        TestSupport.waitFor(() -> rows(list) == 23);
        // After the third page, all 23 are read.
        assertEquals(0, u.unRead);
        // The footer must not be left in its loading state after the last page.
        assertFalse(TestSupport.footerLoading(list));
        // Header count plus 22 is the 23rd row, the oldest message.
        assertEquals("消息 1", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount() + 22, null, list)
                .findViewById(R.id.message_center_tv)).getText().toString());
    }

    @Test
    public void aLinkInAMessageOpensItsPage() {
        TestSupport.server();
        MeApi.send(TestSupport.loginAs("13800000001"), "<a href=\"http://www.shop.example/goods/1\">降价了，去看看</a>");
        Activity a = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.message_list_view);
        TestSupport.waitFor(() -> rows(list) == 1);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // Measuring at 480 px wide and laying out gives the TextView a text layout that the touch
        // can hit.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 480, row.getMeasuredHeight());
        TextView content = (TextView) row.findViewById(R.id.message_center_tv);
        // An ACTION_UP two pixels inside the top-left padding corner lands on the first
        // characters, which are the link, so the movement method opens it.
        content.getMovementMethod().onTouchEvent(content, (Spannable) content.getText(),
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, content.getTotalPaddingLeft() + 2, content.getTotalPaddingTop() + 2, 0));
        TestSupport.idle();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(ToBuyActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://www.shop.example/goods/1", opened.getStringExtra("url"));
    }

    @Test
    public void noMessagesShowsTheEmptyView() {
        TestSupport.server();
        TestSupport.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        TestSupport.waitFor(() -> a.findViewById(R.id.nodata_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.message_list_view).getVisibility());
    }

    @Test
    public void feedbackTooShortIsRefusedAndLongEnoughIsSent() {
        TestSupport.server();
        User u = TestSupport.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView text = (TextView) a.findViewById(R.id.feedback_et);
        // With its spaces the text is 7 characters, so the refusal shows that the spaces are not
        // counted toward the six.
        text.setText("  太慢了  ");
        a.findViewById(R.id.feedback_submit_tv).performClick();
        // The toast is checked before idling, so the refusal happens inside the click itself.
        assertEquals("请输入至少6个字", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertTrue(MeApi.feedback.isEmpty());
        assertFalse(a.isFinishing());

        text.setText("首页加载太慢了，希望改进");
        a.findViewById(R.id.feedback_submit_tv).performClick();
        // Sent feedback closes the screen, so waiting on isFinishing waits for the send.
        TestSupport.waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.Feedback_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, MeApi.feedback.size());
        assertEquals("首页加载太慢了，希望改进", MeApi.feedback.get(0).get("con"));
        // The feedback is stored under the logged-in user's id.
        assertEquals(u.id, MeApi.feedback.get(0).get("user"));
    }

    @Test
    public void pushSettingsAreSavedAndSentWhenTheScreenCloses() {
        TestSupport.server();
        User u = TestSupport.loginAs("13800000001");
        ActivityController<PushSetActivity> c = Robolectric.buildActivity(PushSetActivity.class).setup();
        PushSetActivity a = c.get();
        a.findViewById(R.id.push_low_notify).performClick();
        // The switch writes its preference at once; the server gets the settings only when the
        // screen pauses and stops.
        assertTrue(PrefsUtil.getBoolean(a, "push_low_notify"));
        c.pause().stop();
        TestSupport.waitFor(() -> MeApi.pushSettings.containsKey(u.id));
        Map<String, String> sent = MeApi.pushSettings.get(u.id);
        assertEquals("1", sent.get("push"));
        assertEquals("0", sent.get("reduction"));
        assertEquals("1", sent.get("PriceGod"));
        assertEquals("1", sent.get("Quiet"));
    }

    @Test
    public void theMasterSwitchTurnsPushOffAndASubSwitchTurnsItBackOn() {
        TestSupport.server();
        TestSupport.loginAs("13800000001");
        PushSetActivity a = Robolectric.buildActivity(PushSetActivity.class, new Intent()).setup().get();
        com.igexin.sdk.PushManager push = com.igexin.sdk.PushManager.getInstance();
        // Push is turned on first so that the master switch tap has a state to change.
        push.turnOnPush(a);
        a.findViewById(R.id.push_set_iv).performClick();
        assertTrue(PrefsUtil.getBoolean(a, "push_set"));
        assertFalse(push.isPushTurnedOn(a));
        a.findViewById(R.id.push_recom).performClick();
        assertFalse(PrefsUtil.getBoolean(a, "push_recom"));
        assertTrue(push.isPushTurnedOn(a));
    }

    @Test
    public void pushSettingsOfALoggedOutUserStayOnThePhone() throws Exception {
        TestSupport.server();
        ActivityController<PushSetActivity> c = Robolectric.buildActivity(PushSetActivity.class).setup();
        c.get().findViewById(R.id.push_quiet_iv).performClick();
        c.pause().stop();
        // The sleep and idle give any background send time to land before the check that nothing
        // reached MeApi while logged out.
        Thread.sleep(300);
        TestSupport.idle();
        assertTrue(PrefsUtil.getBoolean(c.get(), "push_quiet"));
        assertTrue(MeApi.pushSettings.isEmpty());
    }

    @Test
    public void theHelpScreenLoadsTheHelpPage() {
        Activity a = Robolectric.buildActivity(HelpActivity.class).setup().get();
        WebView web = (WebView) a.findViewById(R.id.help_web);
        // No server is started here, and the URL is read right after setup.
        assertEquals("http://app.example/page/help", shadowOf(web).getLastLoadedUrl());
    }
}

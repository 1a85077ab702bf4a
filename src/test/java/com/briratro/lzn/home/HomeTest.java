/*
 * Exercises the home tab of the launcher screen against the static data of the replacement server
 * (MainApi, LiveApi, StartApi and CommentApi). The helpers read the home list through its adapter,
 * skipping two header rows and the footer. They also consume started intents, so each test can
 * check where a tap leads. Every test starts the server first. Tests that change the server's
 * data, such as trimming campaigns, adding a pick, a comment or a want, do so before launching a
 * screen or between two launches.
 */
package com.briratro.lzn.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.buylist.BuyActivity;
import com.briratro.lzn.core.html.HtmlActivity;
import com.briratro.lzn.core.index_new.DetailActivity;
import com.briratro.lzn.core.index_new.FilterActivity;
import com.briratro.lzn.core.index_new.MainActivity;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.index_new.fragment.FragmentIndex;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.core.siri.SiriActivity;
import com.briratro.lzn.ui.AutoTextView;
import com.briratro.lzn.ui.bannerview.ViewFlow;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import replacement.CommentApi;
import replacement.LiveApi;
import replacement.MainApi;
import replacement.Server;
import replacement.StartApi;
import replacement.User;

/** The home tab as the launcher opens it, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Clearing the campaign means no promo intent is expected. started() then consumes whatever
     * the launch queued, so next() sees only the intents caused by later taps.
     */
    static MainActivity home() {
        StartApi.campaign = null;
        MainActivity a = MainActivityTest.launch();
        MainActivityTest.started(a);
        return a;
    }

    static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.home_list_view);
    }

    /** The picks the list shows, in order (the list has two header rows and a footer). */
    static PickModel pick(Activity a, int row) {
        // Row 0 maps to adapter position 2 because two header rows come first. For example,
        // pick(a, 1) reads position 3, the same position the detail test taps.
        return (PickModel) list(a).getAdapter().getItem(row + 2);
    }

    static int picks(Activity a) {
        // Subtracts the two headers and the footer, so 14 adapter items give 11 picks.
        return list(a).getAdapter().getCount() - 3;
    }

    static Intent next(Activity a) {
        // Peeking waits without consuming anything; get then removes the intent, so the following
        // call sees the next one.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void homeShowsItsHeaderAndPagesThePicks() {
        Server s = TestSupport.server();
        MainActivity a = home();
        // The first page holds 11 picks. After loading the rest, the count is the top pick plus
        // every LiveApi pick, so the first page is the top pick and ten others.
        TestSupport.waitFor(() -> picks(a) == 11 && a.findViewById(R.id.toutiaoAv).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.banner_parent).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.the_gift).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.campaign3).getVisibility());
        AutoTextView ticker = (AutoTextView) a.findViewById(R.id.toutiaoAv);
        // The ticker's current view shows the title of the first headline.
        assertEquals(MainApi.headlines.get(0).get("title"), ((TextView) ticker.getCurrentView()).getText().toString());

        // a banner and a campaign slot open their pages
        ((ViewFlow) a.findViewById(R.id.viewflow)).getSelectedView().performClick();
        // A banner tap passes that banner's url. The only_you slot carries the second campaign, at
        // index 1.
        assertEquals(MainApi.banners.get(0).get("url"), next(a).getStringExtra("url"));
        a.findViewById(R.id.only_you).performClick();
        assertEquals(MainApi.campaigns.get(1).get("zhuanTiUrl"), next(a).getStringExtra("url"));

        // the top pick first, then the newest picks
        assertTrue(pick(a, 0).isTop());
        assertEquals(MainApi.topPick, pick(a, 0).getId());
        // Pick ids count up. The newest pick therefore has id LiveApi.picks.size(), and the
        // oldest, last in the list, has id 1.
        assertEquals(LiveApi.picks.size(), pick(a, 1).getId());

        // the footer loads the older picks, then tells there are no more
        list(a).findViewById(R.id.xlistview_footer_content).performClick();
        // After one footer tap, every LiveApi pick is listed after the top pick.
        TestSupport.waitFor(() -> picks(a) == 1 + LiveApi.picks.size());
        assertEquals(1, pick(a, picks(a) - 1).getId());
        // A second tap finds nothing more. The footer hint switches to the no-more text and the
        // count stays the same.
        list(a).findViewById(R.id.xlistview_footer_content).performClick();
        TextView hint = (TextView) list(a).findViewById(R.id.xlistview_footer_hint_textview);
        TestSupport.waitFor(() -> a.getString(R.string.xlistview_footer_hint_notmore).equals(hint.getText().toString()));
        assertEquals(1 + LiveApi.picks.size(), picks(a));

        // a pick opens its detail
        list(a).performItemClick(null, 3, 0);
        // List position 3 is pick row 1, offset by the two headers. The intent names
        // DetailActivity, carries the pick's id as a string and sets isSelect to true.
        Intent detail = next(a);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(pick(a, 1).getId()), detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("isSelect", false));

        // once the first two campaign slots take half the width each, the third still lies on the screen
        TestSupport.waitFor(() -> {
            // Each check advances the main looper by 50 ms, so layout can settle before only_you's
            // right edge is compared with the list width.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return a.findViewById(R.id.only_you).getRight() == list(a).getWidth();
        });
        // getGlobalVisibleRect returns true only when some part of campaign3 is visible.
        assertTrue(a.findViewById(R.id.campaign3).getGlobalVisibleRect(new Rect()));

        // opened, the detail counts a read; with a comment on it, the next start shows both on the pick
        ListView content = Robolectric.buildActivity(DetailActivity.class, detail).setup().get()
                .findViewById(R.id.detail_list);
        TestSupport.waitFor(() -> content.getAdapter().getCount() > 2);
        User author = s.users.register("13800000009", "secret9");
        // The comment is stored under the Review type for the pick's id. A freshly launched home
        // screen then has to fetch both counters anew.
        CommentApi.addComment("Review", detail.getStringExtra("id"), author, "这个价格真不错", 0);
        MainActivity b = home();
        TestSupport.waitFor(() -> picks(b) == 11);
        // Row 1 of the new screen is the same newest pick, now showing read 1 and review 1.
        assertEquals(1, pick(b, 1).getRead());
        assertEquals(1, pick(b, 1).getReview());
    }

    @Test
    public void withOneCampaignOnlyTheFirstSlotShows() {
        TestSupport.server();
        // Only the first campaign is kept. The first slot, the_gift, is still expected to show,
        // while the other two slots are gone.
        MainApi.campaigns.subList(1, MainApi.campaigns.size()).clear();
        MainActivity a = home();
        TestSupport.waitFor(() -> picks(a) == 11 && a.findViewById(R.id.the_gift).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.only_you).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.campaign3).getVisibility());
    }

    @Test
    public void refreshPutsNewPicksUnderTheTopPick() {
        TestSupport.server();
        MainActivity a = home();
        TestSupport.waitFor(() -> picks(a) == 11);
        // The added pick's returned id is expected right under the top pick once the list
        // refreshes.
        int id = LiveApi.addPick("新到的好货", 1);
        FragmentIndex f = (FragmentIndex) a.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        // onRefresh is called directly on the fragment in the container, in place of a swipe.
        f.onRefresh();
        // One pick more than before gives 12.
        TestSupport.waitFor(() -> picks(a) == 12);
        assertTrue(pick(a, 0).isTop());
        assertEquals(id, pick(a, 1).getId());
        assertEquals(a.getString(R.string.refresh_complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTagFilterNarrowsThePicks() {
        TestSupport.server();
        MainActivity a = home();
        TestSupport.waitFor(() -> picks(a) == 11);
        a.findViewById(R.id.filter_tv).performClick();
        Intent open = next(a);
        assertEquals(FilterActivity.class.getName(), open.getComponent().getClassName());

        Activity filter = Robolectric.buildActivity(FilterActivity.class, open).setup().get();
        GridView grid = (GridView) filter.findViewById(R.id.filter_grid_view);
        // The tag grid shows one cell per MainApi.TAGS entry.
        TestSupport.waitFor(() -> grid.getAdapter().getCount() == MainApi.TAGS.length);
        filter.findViewById(R.id.title_right).performClick();
        // Confirming with nothing chosen shows the must-choose toast and leaves the screen open.
        assertEquals("请至少选择一个标签", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());
        // Tapping position 1 selects the second tag, which is stored as "2", because positions
        // count from 0 and tag values from 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        filter.findViewById(R.id.title_right).performClick();
        assertTrue(filter.isFinishing());
        assertEquals("2", PrefsUtil.getString(a, "tag", ""));

        // The filter's result is delivered to the home screen, which then reloads with fewer than
        // 11 picks.
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        TestSupport.waitFor(() -> picks(a) > 0 && picks(a) < 11);
        // Row 0, the top pick, is left out of the check. Each other pick's tag is derived from its
        // id as 1 + (id - 1) % TAGS.length; if there were six tags, id 8 would give 1 + 7 % 6 = 2.
        for (int i = 1; i < picks(a); i++) {
            assertEquals(2, 1 + (pick(a, i).getId() - 1) % MainApi.TAGS.length);
        }

        // opened again, the screen keeps the stored choice and saves it as it stands
        Activity again = Robolectric.buildActivity(FilterActivity.class, open).setup().get();
        // Confirming without any tap returns the stored "2" in the tag extra.
        again.findViewById(R.id.title_right).performClick();
        assertEquals("2", shadowOf(again).getResultIntent().getStringExtra("tag"));
    }

    @Test
    public void entriesAskForALoginThenOpen() {
        Server s = TestSupport.server();
        MainActivity a = home();
        // Without a session, the tell_me entry leads to LoginActivity.
        a.findViewById(R.id.tell_me).performClick();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());

        User u = MainActivityTest.login(s);
        // Two unread messages and one want entry are expected to show as the badge "2" and the
        // buy-list count "(1)". The search title shows the first hot key.
        u.unRead = 2;
        CommentApi.addWant(u, "耳机", "", "", "");
        MainActivity b = home();
        TestSupport.waitFor(() -> b.findViewById(R.id.message_num).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) b.findViewById(R.id.message_num)).getText().toString());
        assertEquals("(1)", ((TextView) b.findViewById(R.id.buy_list)).getText().toString());
        assertEquals(LiveApi.hotKeys.get(0), ((TextView) b.findViewById(R.id.search_title)).getText().toString());
        b.findViewById(R.id.tell_me).performClick();
        Intent siri = next(b);
        assertEquals(SiriActivity.class.getName(), siri.getComponent().getClassName());
        // The defaults passed to getBooleanExtra are the opposite of the expected values, so a
        // missing extra fails the assertion.
        assertFalse(siri.getBooleanExtra("isFromIWantBuy", true));
        b.findViewById(R.id.index_want_buy).performClick();
        assertTrue(next(b).getBooleanExtra("isFromIWantBuy", false));
        b.findViewById(R.id.to_buy).performClick();
        assertEquals(BuyActivity.class.getName(), next(b).getComponent().getClassName());
    }

    @Test
    public void signInOncePerDay() {
        Server s = TestSupport.server();
        User u = MainActivityTest.login(s);
        MainActivity a = home();
        TextView sign = (TextView) a.findViewById(R.id.ring);
        // Signing in opens an HtmlActivity at the url "sign" and credits 5 points and one sign
        // day.
        sign.performClick();
        Intent page = next(a);
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("sign", page.getStringExtra("url"));
        assertEquals("签到成功，积分+5", ShadowToast.getTextOfLatestToast());
        assertEquals(a.getString(R.string.sign_every), sign.getText().toString());
        assertEquals(1, u.signDays);
        assertEquals(5, u.points);

        // A second tap on the same day still opens the page, but it only shows the already-signed
        // toast, and signDays stays at 1.
        sign.performClick();
        next(a);
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, u.signDays);
    }
}

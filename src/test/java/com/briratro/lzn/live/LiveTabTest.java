/*
 * Drives the main screen's live tab under Robolectric and checks its three pager pages against the
 * items LiveApi holds. setUp opens MainActivity, taps the tab and keeps its LiveFragment. The
 * helpers then find a page's fragment by its pager tag, unwrap its list adapter to count two-item
 * rows, and build a row to read its texts. News rows are newest first, so row 0 pairs items 25 and
 * 24, and each load adds up to ten items, which is five rows. Started intents are cleared in
 * setUp, so nextStarted only returns screens that a test's own taps opened.
 */
package com.briratro.lzn.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.common.HashUtils;
import com.briratro.lzn.core.index_new.MainActivity;
import com.briratro.lzn.core.index_new.fragment.LiveFragment;
import com.briratro.lzn.crypto.AesCipher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import replacement.LiveApi;
import replacement.Server;

/** The live tab: the news feed, the cheap deals and the partner page, in the tab's pager. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {

    private MainActivity activity;
    private LiveFragment live;

    /** Starts the app at its launcher and taps the live tab. */
    @Before
    public void setUp() {
        TestSupport.server();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.index_people_say).performClick();
        TestSupport.idle();
        // If no LiveFragment is attached after the tap, live stays null and every helper that goes
        // through it throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveFragment) {
                live = (LiveFragment) f;
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private Fragment page(int i) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds page i directly; it returns null for a page the pager has not created yet.
        return live.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
    }

    private ListView list(int page) {
        return page(page).getView().findViewById(R.id.grid_view);
    }

    private static Adapter rows(ListView list) {
        // The list carries header and footer views, so counts and positions come from the wrapped
        // data adapter; one count is one row of two items.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The text of a view in the left or right half of a two-item row. */
    private static String text(ListView list, int row, int id) {
        // A null convertView makes the adapter inflate a fresh row, so the text read is what
        // getView binds for that position now, not a view on screen.
        View v = rows(list).getView(row, null, list);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static Map<String, Object> item(java.util.List<Map<String, Object>> all, int id) {
        // Ids are treated as 1-based positions: item 25 is element 24. The read holds the LiveApi
        // class monitor, so it cannot run inside a block that synchronizes on that same class.
        synchronized (LiveApi.class) {
            return all.get(id - 1);
        }
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void pullDown(View swipeRefresh) throws Exception {
        // Reads SwipeRefreshLayout's private listener by reflection and calls onRefresh directly
        // instead of simulating a pull gesture; if the support library renames the field,
        // getDeclaredField throws NoSuchFieldException.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipeRefresh)).onRefresh();
    }

    private static void loadMore(ListView list) {
        list.findViewById(R.id.xlistview_footer_content).performClick();
        // Advances the main looper by 300 ms, so any work that the footer click posts with a delay
        // runs before the test waits on the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void newsFeedPagesBothWaysAndOpensDetail() throws Exception {
        ListView list = list(0);
        // Five rows are the first ten items, 25 down to 16.
        TestSupport.waitFor(() -> rows(list).getCount() == 5);
        assertEquals(item(LiveApi.news, 25).get("title"), text(list, 0, R.id.news_item_title));
        assertEquals(item(LiveApi.news, 24).get("title"), text(list, 0, R.id.news_item_title2));

        // forward: the ten before the oldest shown
        loadMore(list);
        // After one load there are 10 rows, which is 20 items from 25 down to 6, so the right half
        // of row 9 holds item 6.
        TestSupport.waitFor(() -> rows(list).getCount() == 10);
        assertEquals(item(LiveApi.news, 6).get("title"), text(list, 9, R.id.news_item_title2));

        // the button takes the list back to the top
        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Row 9 must leave the list scrolled below its header, or the return to the top would
        // prove nothing.
        assertTrue(list.getFirstVisiblePosition() > list.getHeaderViewsCount());
        page(0).getView().findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(list.getHeaderViewsCount(), list.getFirstVisiblePosition());

        // back: a newer item comes on top
        int id = LiveApi.addNews("折叠伞爆料新", 2);
        // The refresh gives 21 items: the new one plus the 20 already shown. That makes 11 rows,
        // with the new item at the left of row 0 and item 25 moved to its right.
        pullDown(page(0).getView().findViewById(R.id.swipe_refresh_layout));
        TestSupport.waitFor(() -> rows(list).getCount() == 11);
        assertEquals("折叠伞爆料新", text(list, 0, R.id.news_item_title));
        assertEquals(item(LiveApi.news, 25).get("title"), text(list, 0, R.id.news_item_title2));

        // Row 0's left layout is the new item, so the detail intent must carry the id addNews
        // returned; the default of true makes a missing isSelect extra fail.
        rows(list).getView(0, null, list).findViewById(R.id.layout).performClick();
        Intent detail = nextStarted();
        assertEquals("com.briratro.lzn.core.index_new.DetailActivity", detail.getComponent().getClassName());
        assertEquals(String.valueOf(id), detail.getStringExtra("id"));
        assertFalse(detail.getBooleanExtra("isSelect", true));
    }

    @Test
    public void newsFeedEndsWhenNothingIsOlder() {
        ListView list = list(0);
        TestSupport.waitFor(() -> rows(list).getCount() == 5);
        loadMore(list);
        TestSupport.waitFor(() -> rows(list).getCount() == 10);
        loadMore(list);
        // 25 items need 13 rows, the last one holding a single item. A third load finds nothing
        // older, so the count stays 13 and the footer switches to the no-more hint.
        TestSupport.waitFor(() -> rows(list).getCount() == 13);
        loadMore(list);
        TestSupport.idle();
        assertEquals(13, rows(list).getCount());
        String noMore = activity.getString(R.string.xlistview_footer_hint_notmore);
        TestSupport.waitFor(() -> noMore.equals(((TextView) list.findViewById(R.id.xlistview_footer_hint_textview)).getText().toString()));
    }

    @Test
    public void cheapDealOpensItsLink() {
        ListView list = list(1);
        TestSupport.waitFor(() -> rows(list).getCount() == 5);
        // Item 25 is the cheap page's newest item; tapping it passes its url to ToBuyActivity.
        Map<String, Object> newest = item(LiveApi.cheap, 25);
        assertEquals(newest.get("title"), text(list, 0, R.id.cheap_item_title));
        rows(list).getView(0, null, list).findViewById(R.id.layout).performClick();
        Intent open = nextStarted();
        assertEquals("com.briratro.lzn.core.goods.ToBuyActivity", open.getComponent().getClassName());
        assertEquals(newest.get("url"), open.getStringExtra("url"));
    }

    @Test
    public void webTabLoadsTheTransitPage() {
        WebView web = find(page(2).getView(), WebView.class);
        TestSupport.waitFor(() -> "http://app.example/page/shenjia".equals(shadowOf(web).getLastLoadedUrl()));
        // logged out: the page URL, the device id and the time, signed with the app key
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        // Both headers come from the same load, so the expected sign is built from the very imei
        // and timeToken that the page sent.
        String sign = HashUtils.hash("http://app.example/page/shenjia" + headers.get("imei") + headers.get("timeToken")).toLowerCase();
        assertEquals(sign, AesCipher.decryptString(headers.get("Custom-Auth-Key"), Server.appKey()));
    }

    @Test
    public void searchButtonShowsOnTheNewsPageAndOpensSearch() {
        View search = live.getView().findViewById(R.id.right_iv);
        ViewPager pager = live.getView().findViewById(R.id.pager);
        // The search button hides on page 1 and shows again on page 0.
        pager.setCurrentItem(1);
        TestSupport.idle();
        assertEquals(View.GONE, search.getVisibility());
        pager.setCurrentItem(0);
        TestSupport.idle();
        assertEquals(View.VISIBLE, search.getVisibility());
        search.performClick();
        Intent open = nextStarted();
        assertEquals("com.briratro.lzn.core.search.SearchActivity", open.getComponent().getClassName());
        // State 2 is the value the live tab hands SearchActivity; SearchTest builds its start with
        // the same value.
        assertEquals(2, open.getIntExtra("state", 0));
    }

    private static <T> T find(View v, Class<T> type) {
        // Searches depth-first in pre-order, the view itself and then each child subtree in order,
        // returning the first match or null when the tree has none.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}

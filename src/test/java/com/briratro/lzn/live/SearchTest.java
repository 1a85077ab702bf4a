/*
 * Opens SearchActivity the way the live tab does and checks its hot keywords, hot malls and the
 * results in its two pager pages against LiveApi data. setUp builds a host activity, lets
 * startWithState queue the intent, builds SearchActivity from that intent, then advances the
 * looper past the start-up search. Each expected list comes from titles(), which filters LiveApi's
 * picks or news by title keyword and mall id. pickTitles and newsItems read what the pages show,
 * and the tests poll until both sizes agree before comparing contents.
 */
package com.briratro.lzn.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.index_new.adapter.PickAdapter;
import com.briratro.lzn.core.search.SearchActivity;
import com.briratro.lzn.core.search.ui.FlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import replacement.LiveApi;

/** Search as the live tab opens it: hot keywords and malls, then results in the pick and news tabs. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private SearchActivity activity;

    @Before
    public void setUp() {
        TestSupport.server();
        // the live tab's search button starts it from its activity
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.startWithState(host, 2);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Building from the captured intent keeps the extras startWithState put on it, state 2
        // included.
        activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // the start-up search runs a second after the start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private FlowLayout hotKeys() {
        return activity.findViewById(R.id.flow_layout);
    }

    private GridView hotMalls() {
        return activity.findViewById(R.id.hotmall_gridview);
    }

    private Fragment page(int i) {
        // FragmentPagerAdapter tags pages "android:switcher:<pager id>:<position>"; the lookup is
        // null for a page not yet created.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
    }

    private static Adapter items(Fragment page) {
        ListView list = page.getView().findViewById(R.id.grid_view);
        // Unwraps the header/footer adapter, so counts and positions are data items only.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private List<String> pickTitles() {
        PickAdapter adapter = (PickAdapter) items(page(0));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPick(i).getTitle());
        }
        return titles;
    }

    /** The news titles as NewsAdapter2's rows show them, two items a row. */
    private List<String> newsItems() {
        ListView list = page(1).getView().findViewById(R.id.grid_view);
        Adapter adapter = items(page(1));
        List<String> news = new ArrayList<>();
        // A row holds two news items, and its right half is counted only when layout2 is VISIBLE:
        // 5 items give 3 rows and 5 titles.
        for (int row = 0; row < adapter.getCount(); row++) {
            View v = adapter.getView(row, null, list);
            news.add(((TextView) v.findViewById(R.id.news_item_title)).getText().toString());
            if (v.findViewById(R.id.layout2).getVisibility() == View.VISIBLE) {
                news.add(((TextView) v.findViewById(R.id.news_item_title2)).getText().toString());
            }
        }
        return news;
    }

    private static List<String> titles(List<Map<String, Object>> all, String keyword, String mallId) {
        List<String> titles = new ArrayList<>();
        synchronized (LiveApi.class) {
            for (Map<String, Object> m : all) {
                // contains("") is always true, so an empty keyword keeps every title, and an empty
                // mallId keeps every mall. titles(news, "", "2") is therefore every news item
                // whose mallid reads "2" through String.valueOf.
                if (((String) m.get("title")).contains(keyword)
                        && (mallId.isEmpty() || mallId.equals(String.valueOf(m.get("mallid"))))) {
                    titles.add((String) m.get("title"));
                }
            }
        }
        return titles;
    }

    private void search(String keyword) {
        ((EditText) activity.findViewById(R.id.search_et)).setText(keyword);
        activity.findViewById(R.id.do_search).performClick();
        // Idles the looper so the request the click starts can run before the caller polls.
        TestSupport.idle();
    }

    @Test
    public void hotKeywordsAndMallsShow() {
        // Waits for one view per hot keyword and four mall cells, then checks the keyword views
        // follow LiveApi.hotKeys in order.
        TestSupport.waitFor(() -> hotKeys().getChildCount() == LiveApi.hotKeys.size() && hotMalls().getCount() == 4);
        for (int i = 0; i < LiveApi.hotKeys.size(); i++) {
            assertEquals(LiveApi.hotKeys.get(i), ((TextView) hotKeys().getChildAt(i)).getText().toString());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.filter_parent).getVisibility());
    }

    @Test
    public void keywordFindsMatchingItemsInBothTabs() {
        search("键盘");
        List<String> picks = titles(LiveApi.picks, "键盘", "");
        List<String> news = titles(LiveApi.news, "键盘", "");
        // Sizes must match first; the membership checks then show that every shown title is one
        // the keyword filter expects.
        TestSupport.waitFor(() -> pickTitles().size() == picks.size() && newsItems().size() == news.size());
        assertTrue(picks.containsAll(pickTitles()));
        for (String n : newsItems()) {
            assertTrue(n, news.contains(n));
        }
        // state 2 (from the live tab) opens on the news tab
        assertEquals(1, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());

        // a result opens its detail: picks as "select", news not
        ListView pickList = page(0).getView().findViewById(R.id.grid_view);
        // Position 1 is compared with getPick(0), the first pick, one place after the list's
        // header.
        pickList.performItemClick(null, 1, 1);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.briratro.lzn.core.index_new.DetailActivity", detail.getComponent().getClassName());
        assertEquals(((PickAdapter) items(page(0))).getPick(0).getId() + "", detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("isSelect", false));
    }

    @Test
    public void emptyKeywordIsRefused() {
        search("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A page that was never created counts as showing no results.
        assertTrue(page(0) == null || pickTitles().isEmpty());
        assertTrue(page(1) == null || newsItems().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_et).getVisibility());
    }

    @Test
    public void hotKeywordAndMallSearchTheirItems() {
        TestSupport.waitFor(() -> hotKeys().getChildCount() > 0 && hotMalls().getCount() == 4);
        String key = LiveApi.hotKeys.get(0);
        hotKeys().getChildAt(0).performClick();
        TestSupport.waitFor(() -> pickTitles().size() == titles(LiveApi.picks, key, "").size()
                && newsItems().size() == titles(LiveApi.news, key, "").size());
        // The title shows the keyword inside quotes.
        assertEquals("筛选“" + key + "”", ((TextView) activity.findViewById(R.id.search_title)).getText().toString());

        // back to the filter, then a mall: every item of that mall, whatever its title
        activity.findViewById(R.id.title_left_iv).performClick();
        TestSupport.idle();
        // Grid position 1 is the mall whose items carry mallid "2".
        hotMalls().performItemClick(null, 1, 1);
        List<String> inMall = titles(LiveApi.news, "", "2");
        // News shows one page, at most 10 of that mall's items, while picks are compared in full.
        TestSupport.waitFor(() -> newsItems().size() == Math.min(10, inMall.size())
                && pickTitles().size() == titles(LiveApi.picks, "", "2").size());
        for (String n : newsItems()) {
            assertTrue(n, inMall.contains(n));
        }
        assertEquals("筛选“京东”", ((TextView) activity.findViewById(R.id.search_title)).getText().toString());
    }

    @Test
    public void resultsPageToTheEnd() {
        search("精选");
        int picks = titles(LiveApi.picks, "精选", "").size();
        // The first page holds 10 picks. One footer tap brings the rest; a second tap adds nothing
        // and sets the no-more hint.
        TestSupport.waitFor(() -> pickTitles().size() == 10);
        ListView list = page(0).getView().findViewById(R.id.grid_view);
        list.findViewById(R.id.xlistview_footer_content).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestSupport.waitFor(() -> pickTitles().size() == picks);
        list.findViewById(R.id.xlistview_footer_content).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(picks, pickTitles().size());
        assertEquals(activity.getString(R.string.xlistview_footer_hint_notmore),
                ((TextView) list.findViewById(R.id.xlistview_footer_hint_textview)).getText().toString());
    }
}

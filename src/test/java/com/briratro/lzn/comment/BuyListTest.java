/*
 * Drives the buy-list, select and secretary screens under Robolectric and checks each against the
 * want records CommentApi keeps. Every test calls TestSupport.server(), logs a user in, builds an
 * activity and waits with TestSupport.waitFor until asynchronous loads reach the adapters, then
 * clicks views and asserts on both the screen and CommentApi.wants. list, count, want and act
 * reach into the pull-to-refresh lists and the long-press dialog. shownRows and lastRow read the
 * secretary chat by row type, skipping the ListView's header and footer rows. One test follows an
 * intent chain from BuyActivity through SelectActivity and TextSiriActivity to GoodsActivity,
 * building each activity from the intent the previous one started.
 */
package com.briratro.lzn.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.buylist.BuyActivity;
import com.briratro.lzn.core.buylist.model.BuyListModel;
import com.briratro.lzn.core.goods.GoodsActivity;
import com.briratro.lzn.core.select.SelectActivity;
import com.briratro.lzn.core.select.model.SelectGoodsModel;
import com.briratro.lzn.core.siri.TextSiriActivity;
import com.briratro.lzn.core.siri.model.GoodsListModel;
import com.briratro.lzn.core.siri.model.SiriModel;
import com.briratro.lzn.pulltorefresh.PullToRefreshListView;
import com.briratro.lzn.stack.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import replacement.CommentApi;
import replacement.User;

/** The buy list: its two tabs, delete, mark satisfied, the guide; "I want to buy" with brands and a price. */
@RunWith(RobolectricTestRunner.class)
public class BuyListTest {

    /**
     * Unwraps the PullToRefreshListView with this id to the inner ListView that owns the adapter;
     * the cast throws ClassCastException if the id names any other kind of view.
     */
    static ListView list(Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    static int count(ListView l) {
        // Returns -1 while no adapter is attached, so a wait such as count(finished) == 0 stays
        // false until loading has set an adapter, instead of passing on a list that has not loaded
        // yet.
        return l.getAdapter() == null ? -1 : l.getAdapter().getCount();
    }

    static Map<String, Object> want(int id) {
        for (Map<String, Object> w : CommentApi.wants) {
            // The stored id is unboxed for the comparison, so a record without an "id" entry
            // throws NullPointerException. A null result means no record with that id is left,
            // which the delete step waits for.
            if ((Integer) w.get("id") == id) {
                return w;
            }
        }
        return null;
    }

    /** Long-presses a row of the want-buy tab and picks an action of the item dialog. */
    static void act(ListView wanted, int position, int action) {
        // The listener is called directly with a null view and id 0, so this only works while the
        // listener reads just the position. getLatestDialog then returns the dialog that the long
        // press opened.
        wanted.getOnItemLongClickListener().onItemLongClick(wanted, null, position, 0);
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }

    @Test
    public void deleteAndSatisfyMoveItemsBetweenTheTabs() {
        TestSupport.server();
        User me = TestSupport.loginAs("13800000005");
        // Two wants are added in this order, and the tab shows the later one first (row 0 is the
        // shoes). Position 0 is therefore the shoes for the first action and, once they are gone,
        // the kettle for the second.
        int kettle = (Integer) CommentApi.addWant(me, "电水壶", "", "", "").get("id");
        int shoes = (Integer) CommentApi.addWant(me, "运动鞋", "", "", "").get("id");
        Activity a = Robolectric.buildActivity(BuyActivity.class).setup().get();
        ListView wanted = list(a, R.id.fragment_buy_list);
        ListView finished = list(a, R.id.fragment_finsh_list);
        // Waits for both tabs to have adapters and the expected sizes, because the two lists load
        // separately.
        TestSupport.waitFor(() -> count(wanted) == 2 && count(finished) == 0);
        assertEquals("运动鞋", ((BuyListModel) wanted.getAdapter().getItem(0)).getValue());

        // finish_text_one drops the row at once, since the count is asserted without waiting. The
        // server-side delete is then awaited separately through want(shoes).
        act(wanted, 0, R.id.finish_text_one);
        assertEquals(1, count(wanted));
        TestSupport.waitFor(() -> want(shoes) == null);

        // finish_text_two on the remaining kettle empties the want tab, which then shows
        // list_no_content, and sets the record's satisfied flag.
        act(wanted, 0, R.id.finish_text_two);
        assertEquals(0, count(wanted));
        assertEquals(View.VISIBLE, a.findViewById(R.id.list_no_content).getVisibility());
        TestSupport.waitFor(() -> Boolean.TRUE.equals(want(kettle).get("satisfied")));

        // Switching to the finished tab and idling the main looper lets that tab show the kettle;
        // finish_no_content stays hidden because the tab is no longer empty.
        a.findViewById(R.id.finished_tv).performClick();
        TestSupport.idle();
        assertEquals(1, count(finished));
        assertEquals("电水壶", ((BuyListModel) finished.getAdapter().getItem(0)).getValue());
        assertEquals(View.GONE, a.findViewById(R.id.finish_no_content).getVisibility());
    }

    @Test
    public void theGuideShowsUntilDismissed() {
        TestSupport.server();
        TestSupport.loginAs("13800000006");
        Activity a = Robolectric.buildActivity(BuyActivity.class).setup().get();
        // The guide image is shown on the first open. Tapping gone hides it and records the
        // finished flag in UserPrefs, so a second BuyActivity built afterwards starts with the
        // image already gone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.img).getVisibility());
        a.findViewById(R.id.gone).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.img).getVisibility());
        assertTrue(UserPrefs.isGuideFinished(a));
        Activity again = Robolectric.buildActivity(BuyActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.img).getVisibility());
    }

    @Test
    public void chosenBrandsAndPriceReachTheWantBuyRequest() {
        TestSupport.server();
        User me = TestSupport.loginAs("13800000007");
        Activity buy = Robolectric.buildActivity(BuyActivity.class).setup().get();
        buy.findViewById(R.id.title_right).performClick();
        // getNextStartedActivity hands out the intent that title_right started, and that intent is
        // used to build SelectActivity.
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), next.getComponent().getClassName());

        Activity select = Robolectric.buildActivity(SelectActivity.class, next).setup().get();
        ListView brands = (ListView) select.findViewById(R.id.brand_list);
        ListView prices = (ListView) select.findViewById(R.id.price_list);
        // The adapters need at least three brand rows and two price rows, because brand positions
        // 1 and 2 and price positions 0 and 1 are clicked below.
        TestSupport.waitFor(() -> brands.getAdapter().getCount() > 2 && prices.getAdapter().getCount() > 1);
        select.findViewById(R.id.select_ok_submit).performClick();
        // Submitting before any keyword is typed leaves SelectActivity open.
        assertFalse(select.isFinishing());

        ((TextView) select.findViewById(R.id.want_bu_clean_et)).setText("蓝牙耳机");
        // Each row is inflated through getView and its brand_rl clicked, so selection goes through
        // the adapter's own row listeners. The two brand rows become the joined brand names and
        // ids asserted below, and the two price rows become the single price value.
        brands.getAdapter().getView(1, null, brands).findViewById(R.id.brand_rl).performClick();
        brands.getAdapter().getView(2, null, brands).findViewById(R.id.brand_rl).performClick();
        prices.getAdapter().getView(0, null, prices).findViewById(R.id.brand_rl).performClick();
        prices.getAdapter().getView(1, null, prices).findViewById(R.id.brand_rl).performClick();
        select.findViewById(R.id.select_ok_submit).performClick();
        assertTrue(select.isFinishing());
        next = shadowOf(select).getNextStartedActivity();
        assertEquals(TextSiriActivity.class.getName(), next.getComponent().getClassName());

        // The controller is kept so that the finally block can destroy the activity even when an
        // assertion fails.
        ActivityController<TextSiriActivity> secretary = Robolectric.buildActivity(TextSiriActivity.class, next).setup();
        try {
            TestSupport.waitFor(() -> CommentApi.wants.size() == 1);
            Map<String, Object> w = CommentApi.wants.get(0);
            assertEquals("蓝牙耳机", w.get("value"));
            assertEquals("华为,小米", w.get("brands"));
            assertEquals("2,3", w.get("brandids"));
            assertEquals("100-500", w.get("price"));
            assertEquals(me.id, w.get("user"));
            ListView chat = (ListView) secretary.get().findViewById(R.id.siri_buy_list);
            // Waits for a row of type 4 and then reads the last type-3 row, which must already be
            // shown by that point.
            TestSupport.waitFor(() -> lastRow(chat, 4) != null);

            // the goods of a chosen brand in the price range, whose card opens the goods page
            java.util.List<SelectGoodsModel> goods = ((GoodsListModel) lastRow(chat, 3).getBody()).getList();
            assertEquals(1, goods.size());
            assertEquals("华为蓝牙耳机", goods.get(0).getTitle());
            // Adapter positions include the header rows, so the index within shownRows is shifted
            // by getHeaderViewsCount. With one header, the third shown row is at adapter position
            // 3.
            int card = shownRows(chat).indexOf(lastRow(chat, 3)) + chat.getHeaderViewsCount();
            ((ViewGroup) chat.getAdapter().getView(card, null, chat).findViewById(R.id.siri_goods_ll)).getChildAt(0)
                    .findViewById(R.id.goods_item_rl).performClick();
            Intent open = shadowOf(secretary.get()).getNextStartedActivity();
            TextView title = Robolectric.buildActivity(GoodsActivity.class, open).setup().get()
                    .findViewById(R.id.goods_intro);
            TestSupport.waitFor(() -> "华为蓝牙耳机".equals(title.getText().toString()));
        } finally {
            secretary.destroy();
        }
    }

    /** Rows the phone-kept secretary shows. */
    static java.util.List<SiriModel> shownRows(ListView chat) {
        java.util.List<SiriModel> rows = new java.util.ArrayList<>();
        // Walks only the positions between the header and footer rows. For example, an adapter
        // count of 6 with one header and one footer visits positions 1 to 4, which is four rows.
        for (int i = chat.getHeaderViewsCount(); i < chat.getAdapter().getCount() - chat.getFooterViewsCount(); i++) {
            rows.add((SiriModel) chat.getAdapter().getItem(i));
        }
        return rows;
    }

    static SiriModel lastRow(ListView chat, int type) {
        // Keeps overwriting the match, so the result is the last row of that type in display
        // order, or null when no row has that type.
        SiriModel found = null;
        for (SiriModel m : shownRows(chat)) {
            if (m.getType() == type) {
                found = m;
            }
        }
        return found;
    }

    @Test
    public void theKeptSecretaryAsksForBrandsShowsGoodsAndTakesSatisfied() {
        TestSupport.server();
        TestSupport.loginAs("13800000008");
        ActivityController<TextSiriActivity> c = Robolectric.buildActivity(TextSiriActivity.class).setup();
        try {
            TextSiriActivity a = c.get();
            ListView chat = (ListView) a.findViewById(R.id.siri_buy_list);
            TestSupport.waitFor(() -> lastRow(chat, 5) != null);
            int link = shownRows(chat).indexOf(lastRow(chat, 5)) + chat.getHeaderViewsCount();
            // The type-5 row's siri_buy_click starts SelectActivity for a result, which the test
            // reads back with getNextStartedActivityForResult.
            chat.getAdapter().getView(link, null, chat).findViewById(R.id.siri_buy_click).performClick();
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(SelectActivity.class.getName(), pick.getComponent().getClassName());

            Intent choice = new Intent().putExtra("key", "蓝牙耳机").putExtra("brands", "").putExtra("brandids", "")
                    .putExtra("price", "");
            // Feeds a result back with only a keyword and empty brands, brand ids and price, as if
            // the user picked nothing else.
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, choice);
            TestSupport.waitFor(() -> lastRow(chat, 4) != null);
            assertTrue(((GoodsListModel) lastRow(chat, 3).getBody()).getList().get(0).getTitle().contains("蓝牙耳机"));
            int wantId = lastRow(chat, 4).getId();
            // The want is checked as not satisfied before the tap, so the wait below proves that
            // the tap itself set the flag.
            assertFalse(Boolean.TRUE.equals(want(wantId).get("satisfied")));

            int question = shownRows(chat).indexOf(lastRow(chat, 4)) + chat.getHeaderViewsCount();
            chat.getAdapter().getView(question, null, chat).findViewById(R.id.siri_dialog_ok).performClick();
            TestSupport.waitFor(() -> Boolean.TRUE.equals(want(wantId).get("satisfied")));
            // After the tap, the type-4 row's body is Boolean.FALSE.
            assertEquals(Boolean.FALSE, lastRow(chat, 4).getBody());
        } finally {
            c.destroy();
        }
    }
}

/*
 * Drives SiriActivity, opened with the isFromIWantBuy extra, and checks its chat rows and the want
 * records CommentApi stores. rows() counts rows without the header and footer, and row() shifts
 * positions past the header to read titles. One test follows a typed wish into the chat answer, a
 * recommended card opening ToBuyActivity, and layout_bill opening BuyActivity, whose want tab
 * shows the stored want. The other test seeds 12 wants and pulls older rows in pages.
 */
package com.briratro.lzn.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.buylist.BuyActivity;
import com.briratro.lzn.core.buylist.model.BuyListModel;
import com.briratro.lzn.core.goods.ToBuyActivity;
import com.briratro.lzn.core.siri.SiriActivity;
import com.briratro.lzn.core.siri.model.MySiriItem;
import com.briratro.lzn.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import replacement.CommentApi;
import replacement.User;

/** The shopping secretary: its chat, older rows, and "I want to buy X" landing in the buy list. */
@RunWith(RobolectricTestRunner.class)
public class SecretaryTest {

    static SiriActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiriActivity.class);
        intent.putExtra("isFromIWantBuy", true);
        return Robolectric.buildActivity(SiriActivity.class, intent).setup().get();
    }

    static ListView chat(Activity a) {
        return (ListView) a.findViewById(R.id.siri_list);
    }

    /** Chat rows shown, without the list's header and footer. */
    static int rows(Activity a) {
        ListView l = chat(a);
        return l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    static String row(Activity a, int index) {
        return ((MySiriItem) chat(a).getAdapter().getItem(index + chat(a).getHeaderViewsCount())).getTitle();
    }

    /** The want-buy tab's list of the buy list screen. */
    static ListView wantList(Activity buy) {
        return ((PullToRefreshListView) buy.findViewById(R.id.fragment_buy_list)).getRefreshableView();
    }

    @Test
    public void iWantToBuyIsAnsweredAndLandsInTheBuyList() {
        TestSupport.server();
        User me = TestSupport.loginAs("13800000003");
        SiriActivity a = open();
        // The chat starts with one row before anything is typed.
        TestSupport.waitFor(() -> rows(a) == 1);

        ((TextView) a.findViewById(R.id.write_et)).setText("  ");
        // Input made only of spaces is refused with a toast, and the row count stays at 1.
        a.findViewById(R.id.commit_bt).performClick();
        assertEquals("请输入有效字符", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(a));

        ((TextView) a.findViewById(R.id.write_et)).setText("蓝牙耳机");
        a.findViewById(R.id.commit_bt).performClick();
        // The user's own row is shown immediately, without waiting; the answer rows arrive
        // asynchronously, up to five rows in total.
        assertEquals("我想买蓝牙耳机", row(a, 1));
        TestSupport.waitFor(() -> rows(a) == 5);
        assertTrue(row(a, 2).contains("蓝牙耳机"));
        assertEquals("蓝牙耳机", CommentApi.wants.get(0).get("value"));
        assertEquals(me.id, CommentApi.wants.get(0).get("user"));

        // a recommended pick's card opens its page
        MySiriItem card = (MySiriItem) chat(a).getAdapter().getItem(3 + chat(a).getHeaderViewsCount());
        assertEquals(3, card.getType());
        chat(a).getAdapter().getView(3 + chat(a).getHeaderViewsCount(), null, chat(a))
                .findViewById(R.id.contentlayout).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(ToBuyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(card.getUrl(), page.getStringExtra("url"));

        a.findViewById(R.id.layout_bill).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), next.getComponent().getClassName());
        Activity buy = Robolectric.buildActivity(BuyActivity.class, next).setup().get();
        // The adapter can be null before the want tab loads, so it is checked before the count.
        TestSupport.waitFor(() -> wantList(buy).getAdapter() != null && wantList(buy).getAdapter().getCount() == 1);
        assertEquals("蓝牙耳机", ((BuyListModel) wantList(buy).getAdapter().getItem(0)).getValue());
    }

    @Test
    public void olderRowsArePulledInOnTop() {
        TestSupport.server();
        User me = TestSupport.loginAs("13800000004");
        // The assertions imply two rows per want: 12 wants give 24 rows. The first page of 10 rows
        // starts at the eighth want, and two pulls then add 10 rows and the last 4.
        for (int i = 1; i <= 12; i++) {
            CommentApi.wantBuy(me, "东西" + i);
        }
        SiriActivity a = open();
        TestSupport.waitFor(() -> rows(a) == 10);
        assertEquals("我想买东西8", row(a, 0));
        // onPullStart is called directly to load the next older page onto the top.
        a.onPullStart();
        TestSupport.waitFor(() -> rows(a) == 20);
        a.onPullStart();
        TestSupport.waitFor(() -> rows(a) == 24);
        assertEquals("我想买东西1", row(a, 0));
    }
}

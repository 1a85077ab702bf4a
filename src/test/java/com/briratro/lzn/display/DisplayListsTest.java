/*
 * Robolectric tests for the Display tab of the main screen. The helpers form a chain: display
 * finds the tab's fragment among the main activity's fragments, page finds a child page of a given
 * class inside it, list gets that page's xlistview, and adapter unwraps the app's own adapter from
 * it. openDisplayTab builds the main screen, switches to the tab, and drains the activities
 * started at launch. One test follows a curated list from its "new" badge into its detail and a
 * share. The other likes a post and follows the taps on its row and on the tab header.
 */
package com.briratro.lzn.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.display.BasePersonalSunListActivity;
import com.briratro.lzn.core.display.ImgSelectActivity;
import com.briratro.lzn.core.index_new.InventoryDetailActivity;
import com.briratro.lzn.core.index_new.MainActivity;
import com.briratro.lzn.core.index_new.SunListDetailActivity;
import com.briratro.lzn.core.index_new.adapter.InventoryAdapter;
import com.briratro.lzn.core.index_new.adapter.SunListAdapter;
import com.briratro.lzn.core.index_new.fragment.DisplayFragment;
import com.briratro.lzn.core.index_new.fragment.InventoryFragment;
import com.briratro.lzn.core.index_new.fragment.SunListFragment;
import com.briratro.lzn.core.index_new.model.SunListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;

import replacement.DisplayApi;
import replacement.User;

/** The Display tab: curated lists with their "new" badge, show-off posts, and what they open. */
@RunWith(RobolectricTestRunner.class)
public class DisplayListsTest {

    /**
     * Returns the first attached DisplayFragment, or null while none is attached.
     */
    static DisplayFragment display(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DisplayFragment) {
                return (DisplayFragment) f;
            }
        }
        return null;
    }

    /**
     * Returns the first child of the requested class, or null until the tab's pager has created
     * that page. This is why the tests call it inside waitFor.
     */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment p : display(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(p)) {
                return type.cast(p);
            }
        }
        return null;
    }

    static ListView list(Fragment f) {
        return (ListView) f.getView().findViewById(R.id.xlistview);
    }

    static Object adapter(Fragment f) {
        // Because the list has header or footer views, ListView wraps its adapter in a
        // HeaderViewListAdapter. Unwrapping it gives back the app's adapter and its typed methods.
        return ((HeaderViewListAdapter) list(f).getAdapter()).getWrappedAdapter();
    }

    static MainActivity openDisplayTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the index_cheap button switches the main screen to the Display tab.
        main.findViewById(R.id.index_cheap).performClick();
        TestSupport.idle();
        // Each call removes one intent from the shadow's queue, so the loop runs until it returns
        // null. After that, later getNextStartedActivity calls see only the activities the test's
        // own taps start.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the first-run tips and the promotion the start opens
        }
        return main;
    }

    @Test
    public void curatedListsShowTheirNewBadgeUntilOpened() {
        TestSupport.server();
        MainActivity main = openDisplayTab();
        TestSupport.waitFor(() -> page(main, InventoryFragment.class) != null
                && ((InventoryAdapter) adapter(page(main, InventoryFragment.class))).getCount() == 2);
        InventoryFragment lists = page(main, InventoryFragment.class);
        InventoryAdapter inventories = (InventoryAdapter) adapter(lists);
        assertEquals("出门装备", inventories.getInventory(0).getTitle1());
        // A null convertView makes the adapter build a new row, so the row shows the adapter's
        // current state.
        View row = inventories.getView(0, null, list(lists));
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_new).getVisibility());

        // Position 1 with id 0 is the first curated list, the row just past the list's header.
        list(lists).performItemClick(row, 1, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(InventoryDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The row is built again after the tap, so the hidden badge comes from the adapter's
        // updated state and not from the old row.
        assertEquals(View.GONE, inventories.getView(0, null, list(lists)).findViewById(R.id.img_new).getVisibility());

        // Robolectric only records the started intent, so the detail screen is built here from
        // that same intent.
        InventoryDetailActivity detail = Robolectric.buildActivity(InventoryDetailActivity.class, opened).setup().get();
        // "1人浏览" shows one view, which is the view recorded when this list was opened.
        TestSupport.waitFor(() -> ((TextView) detail.findViewById(R.id.browse_tv)).getText().toString().equals("1人浏览"));
        ListView posts = (ListView) detail.findViewById(R.id.xlistview);
        assertEquals(2, ((HeaderViewListAdapter) posts.getAdapter()).getWrappedAdapter().getCount());

        // a share from the dialog is reported on the list
        detail.findViewById(R.id.title_right_iv).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.weixin_parent).performClick();
        // The share is counted on the server's list record at index 1.
        TestSupport.waitFor(() -> (Integer) DisplayApi.lists.get(1).get("shares") == 1);
    }

    @Test
    public void postsAreLikedAndOpen() {
        TestSupport.server();
        User me = TestSupport.loginAs("13500000001");
        MainActivity main = openDisplayTab();
        View header = display(main).getView();
        ((ViewPager) header.findViewById(R.id.pager)).setCurrentItem(1);
        TestSupport.waitFor(() -> page(main, SunListFragment.class) != null
                && ((SunListAdapter) adapter(page(main, SunListFragment.class))).getCount() == 3);
        SunListFragment sunList = page(main, SunListFragment.class);
        SunListAdapter posts = (SunListAdapter) adapter(sunList);
        // The server holds three posts and the adapter puts the newest, id "3", first.
        SunListModel newest = (SunListModel) posts.getItem(0);
        assertEquals("3", newest.getId());

        View row = posts.getView(0, null, list(sunList));
        row.findViewById(R.id.like_ll).performClick();
        // islike turns true only after the server has accepted the like, so it is polled.
        TestSupport.waitFor(newest::islike);
        assertEquals(1, newest.getLikenum());
        // The liked post, id "3", is the server's record at index 2, and its likes set must now
        // hold this user's id.
        assertTrue(((Set<?>) DisplayApi.posts.get(2).get("likes")).contains(me.id));

        row.findViewById(R.id.content_iv).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(SunListDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("productid"));

        row.findViewById(R.id.headimg_iv).performClick();
        Intent author = shadowOf(main).getNextStartedActivity();
        assertEquals(BasePersonalSunListActivity.class.getName(), author.getComponent().getClassName());
        // Tapping the author's avatar passes that author's id as usrid.
        assertEquals(newest.getUser(), author.getStringExtra("usrid"));

        // the header's avatar opens the own posts, its camera the photo picker
        header.findViewById(R.id.left_iv).performClick();
        Intent mine = shadowOf(main).getNextStartedActivity();
        assertEquals(BasePersonalSunListActivity.class.getName(), mine.getComponent().getClassName());
        // An empty usrid opens the logged-in user's own posts, unlike the author id passed above.
        assertEquals("", mine.getStringExtra("usrid"));
        header.findViewById(R.id.right_iv).performClick();
        assertEquals(ImgSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

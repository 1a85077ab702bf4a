/*
 * Robolectric tests for a user's profile and for the follows and fans lists. They seed the test
 * server directly, through Server.users and DisplayApi.store, before opening any screen. start
 * builds an activity from an intent, often one the test captured from a tap, and relations unwraps
 * the relation list's adapter. One test follows an author and checks both sides of the follow, and
 * the other pages through the user's own posts.
 */
package com.briratro.lzn.display;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.display.BasePersonalSunListActivity;
import com.briratro.lzn.core.display.RelationActivity;
import com.briratro.lzn.core.display.adapter.PersonalSunGridAdapter;
import com.briratro.lzn.core.display.adapter.RelationAdapter;
import com.briratro.lzn.core.display.model.RelationModel;
import com.briratro.lzn.core.display.ui.RelationLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import replacement.DisplayApi;
import replacement.Server;
import replacement.User;

/** A user's profile: header, posts, follow toggle, and the follows and fans lists. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static RelationAdapter relations(Activity a) {
        ListView l = (ListView) a.findViewById(R.id.xlistview);
        return (RelationAdapter) ((HeaderViewListAdapter) l.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void profileFollowsAndFans() {
        Server s = TestSupport.server();
        // The author is registered straight on the server, so the logged-in user below is someone
        // else.
        User author = s.users.register("13700000001", "secret1");
        author.nickname = "跑步达人";
        // Seeds exactly one post with one image for the author.
        DisplayApi.store(author, "新跑鞋到手啦，很轻", List.of("http://img.example/display/seed-2.png"), "服饰", ",鞋子", "399", "");
        User me = TestSupport.loginAs("13700000002");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasePersonalSunListActivity.class);
        // Passing the author's id as a string opens that author's profile. An empty id opens the
        // user's own profile, as the second test does.
        intent.putExtra("usrid", String.valueOf(author.id));
        BasePersonalSunListActivity profile = start(BasePersonalSunListActivity.class, intent);
        // "TA的晒单 1" counts the author's single post and appears only once the profile has loaded.
        TestSupport.waitFor(() -> text(profile, R.id.num_tv).equals("TA的晒单 1"));
        assertEquals("跑步达人", text(profile, R.id.name_tv));
        assertEquals("0", text(profile, R.id.fans_num_tv));
        ListView grid = (ListView) profile.findViewById(R.id.xlistview);
        PersonalSunGridAdapter posts = (PersonalSunGridAdapter) ((HeaderViewListAdapter) grid.getAdapter()).getWrappedAdapter();
        // The grid is filled by its own request, so it is waited on separately from the header.
        TestSupport.waitFor(() -> posts.getCount() == 1);
        assertEquals("http://img.example/display/seed-2.png", posts.getModel(0).getImg());

        RelationLayout follow = (RelationLayout) profile.findViewById(R.id.relation_ly);
        profile.findViewById(R.id.relation_tv).performClick();
        TestSupport.waitFor(() -> follow.getState() == 1);

        // the author's fans list holds the follower
        profile.findViewById(R.id.fans_tv).performClick();
        // Robolectric only records the intent from the fans tap, so the fans list is built from
        // it.
        RelationActivity fans = start(RelationActivity.class, shadowOf(profile).getNextStartedActivity());
        TestSupport.waitFor(() -> relations(fans).getCount() == 1);
        assertEquals(me.nickname, ((RelationModel) relations(fans).getItem(0)).getUsername());

        // the follower's own follows list holds the author; unfollowing there reaches the server
        RelationActivity mine = start(RelationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RelationActivity.class).putExtra("isFromFollow", true).putExtra("mUserId", ""));
        TestSupport.waitFor(() -> relations(mine).getCount() == 1);
        RelationModel row = (RelationModel) relations(mine).getItem(0);
        assertEquals("跑步达人", row.getUsername());
        assertEquals(1, row.getIsfollow());
        ListView rows = (ListView) mine.findViewById(R.id.xlistview);
        // A new row is built so that its follow button can be tapped directly.
        android.view.View rowView = relations(mine).getView(0, null, rows);
        rowView.findViewById(R.id.relation_tv).performClick();
        // The unfollow is confirmed on the server's follow records, not in the list.
        TestSupport.waitFor(() -> DisplayApi.follows.isEmpty());
    }

    @Test
    public void ownPostsStartWithTheAddTileAndLoadMore() {
        TestSupport.server();
        User me = TestSupport.loginAs("13700000003");
        // Stores posts 1 to 25, so post 25 is the newest.
        for (int i = 1; i <= 25; i++) {
            DisplayApi.store(me, "第" + i + "条晒单内容", List.of("http://img.example/p" + i + ".png"), "数码", "", "1", "");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasePersonalSunListActivity.class);
        intent.putExtra("usrid", "");
        BasePersonalSunListActivity profile = start(BasePersonalSunListActivity.class, intent);
        ListView grid = (ListView) profile.findViewById(R.id.xlistview);
        PersonalSunGridAdapter posts = (PersonalSunGridAdapter) ((HeaderViewListAdapter) grid.getAdapter()).getWrappedAdapter();
        // The adapter count fits rows of three models. The add tile plus the newest 20 posts make
        // 21 models, which is 7 rows.
        TestSupport.waitFor(() -> posts.getCount() == 7); // the add tile and the newest 20
        // Model 0 of the user's own posts is the add tile.
        assertEquals(true, posts.getModel(0).isAdd());
        // Model 1 is the newest post, p25.
        assertEquals("http://img.example/p25.png", posts.getModel(1).getImg());

        // Called directly, without scrolling, to fetch the next page, which holds the remaining 5
        // posts.
        profile.onLoadMore();
        // Now 1 add tile plus 25 posts make 26 models, and rounding 26 / 3 up gives 9 rows.
        TestSupport.waitFor(() -> posts.getCount() == 9);
        // Index 25 is one past the 24 posts that follow the add tile, so it holds the oldest post,
        // p1.
        assertEquals("http://img.example/p1.png", posts.getModel(25).getImg());
    }
}

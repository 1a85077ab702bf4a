/*
 * Exercises CommentActivity against the comments CommentApi stores under a key made of "Review:"
 * and a product id. Tests seed or post comments, open the screen through open(), wait for the list
 * to fill, and compare its rows with the stored maps. shown and text subtract or skip the
 * ListView's header and footer rows. write and choose act on whatever ShadowDialog reports as the
 * latest dialog, so each must run right after the click that opens its dialog. afterDelay advances
 * the main looper by 200 ms to run what the screen posts with that delay.
 */
package com.briratro.lzn.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.comment.CommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import replacement.CommentApi;
import replacement.Server;
import replacement.User;

/** All comments of a product: pages, refresh, post, reply, reply to a reply, copy. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    static CommentActivity open(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        intent.putExtra("id", productId);
        intent.putExtra("isSelect", true);
        return Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
    }

    static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.comment_list);
    }

    /** Comments shown, without the list's header and footer. */
    static int shown(Activity a) {
        ListView l = list(a);
        // For example, an adapter count of 22 with one header and one footer gives 20 comments.
        return l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    static String text(Activity a, int index) {
        // The index is shifted by the header count so that index 0 is the first comment row.
        return ((com.briratro.lzn.core.comment.model.CommentModel) list(a).getAdapter()
                .getItem(index + list(a).getHeaderViewsCount())).getText();
    }

    static List<Map<String, Object>> stored(String productId) {
        // Returns null for a product that has no stored comments, which the refused-comment step
        // relies on.
        return CommentApi.comments.get("Review:" + productId);
    }

    /** Types into the open comment dialog and sends it. */
    static void write(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_dialog)).setText(text);
        d.findViewById(R.id.comment_dia_sumit).performClick();
    }

    /** Runs what the screen posts 200 ms later. */
    static void afterDelay() {
        // idleFor advances the main looper's clock, so tasks posted with a delay of up to 200 ms
        // run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static void choose(int optionId) {
        ShadowDialog.getLatestDialog().findViewById(optionId).performClick();
    }

    @Test
    public void commentsArePagedRefreshedAndLoadedMore() throws Exception {
        Server s = TestSupport.server();
        User writer = s.users.register("13800000001", "secret1");
        // Twenty-five comments give a first page of 20 with the newest on top. Load-more brings
        // the total to 25 with the oldest last, and a refresh after one more post shows 26 with
        // that post first.
        for (int i = 1; i <= 25; i++) {
            CommentApi.addComment("Review", "7", writer, "第" + i + "条评论内容", 0);
        }
        CommentActivity a = open("7");
        TestSupport.waitFor(() -> shown(a) == 20);
        assertEquals("25条评论", ((TextView) a.findViewById(R.id.title_middle)).getText().toString());
        assertEquals("第25条评论内容", text(a, 0));

        // onLoadMore is called directly, and its delayed work is run by afterDelay before the
        // wait.
        a.onLoadMore();
        afterDelay();
        TestSupport.waitFor(() -> shown(a) == 25);
        assertEquals("第1条评论内容", text(a, 24));

        CommentApi.addComment("Review", "7", writer, "刚刚发表的评论", 0);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) a.findViewById(R.id.swipe_refresh_layout);
        // The private mListener field is read reflectively so that the refresh listener can fire
        // without a swipe gesture; this step fails if the support library renames that field.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
        afterDelay();
        TestSupport.waitFor(() -> shown(a) == 26);
        assertEquals("刚刚发表的评论", text(a, 0));
    }

    @Test
    public void postReplyReplyToAReplyAndCopy() {
        TestSupport.server();
        User me = TestSupport.loginAs("13800000002");
        CommentActivity a = open("9");
        // A product with no comments shows the when_no_comment view once loading ends.
        TestSupport.waitFor(() -> a.findViewById(R.id.when_no_comment).getVisibility() == View.VISIBLE);

        a.findViewById(R.id.detail_edit).performClick();
        // Four characters are refused with a toast and nothing is stored, so stored("9") is still
        // null.
        write("四个字啊");
        assertEquals("评论内容不少于5个字哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(null, stored("9"));

        write("这个价格真不错");
        TestSupport.waitFor(() -> shown(a) == 1);
        assertEquals("这个价格真不错", stored("9").get(0).get("text"));
        assertEquals(me.nickname, stored("9").get(0).get("userNick"));

        // a comment row: reply to it
        list(a).performItemClick(null, list(a).getHeaderViewsCount(), 0);
        choose(R.id.comment_reply);
        write("同意楼上的看法");
        TestSupport.waitFor(() -> shown(a) == 2);
        int firstId = (Integer) stored("9").get(0).get("id");
        // The reply's "comment" entry holds the chain of quoted comments. Here it has one entry,
        // which is the first comment.
        List<?> chain = (List<?>) stored("9").get(1).get("comment");
        assertEquals(1, chain.size());
        assertEquals(firstId, ((Map<?, ?>) chain.get(0)).get("id"));

        // the quoted comment inside the new row: reply to it, then copy it
        ViewGroup row = (ViewGroup) list(a).getAdapter().getView(list(a).getHeaderViewsCount(), null, list(a));
        ViewGroup quotes = (ViewGroup) row.findViewById(R.id.linear);
        quotes.getChildAt(0).performClick();
        choose(R.id.comment_reply);
        write("回复一下第一楼");
        TestSupport.waitFor(() -> shown(a) == 3);
        // Replying to the quote still links the new comment to the first comment's id.
        chain = (List<?>) stored("9").get(2).get("comment");
        assertEquals(firstId, ((Map<?, ?>) chain.get(0)).get("id"));

        // The same inflated quote view is clicked again; its listener still opens the option
        // dialog, and this time copy is chosen.
        quotes.getChildAt(0).performClick();
        choose(R.id.comment_copy);
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("这个价格真不错", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast(a.getString(R.string.copy_tips)));
    }
}

/*
 * Opens DetailActivity with the extras the home list uses, then checks the header, content blocks
 * and WebView page, along with the collect, buy, share and comment actions, against LiveApi items
 * and the DetailApi and CommentApi records. setUp calls TestSupport.server() and takes the third
 * LiveApi pick, which a test may change before open(). open() stores activity and list for the
 * helpers and waits until the adapter has more than two rows. In the list, position 0 is the
 * header, the blocks follow, and for a pick the WebView page is at position 3.
 */
package com.briratro.lzn.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.comment.CommentActivity;
import com.briratro.lzn.core.goods.ToBuyActivity;
import com.briratro.lzn.core.index_new.DetailActivity;
import com.briratro.lzn.core.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.Set;

import replacement.CommentApi;
import replacement.DetailApi;
import replacement.LiveApi;
import replacement.Server;
import replacement.User;

/** The deal detail, opened as the home list opens it: content blocks, collect, buy, share and comments. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private Server server;
    /**
     * A live map from LiveApi.picks, so a put such as "expired" must come before open() to reach
     * the screen.
     */
    private Map<String, Object> pick;
    private DetailActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        server = TestSupport.server();
        pick = LiveApi.picks.get(2);
    }

    /** Opens the detail as IndexItemClickListener does, and waits for its content. */
    private void open(Object id, boolean isSelect) {
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), DetailActivity.class);
        Bundle bundle = new Bundle();
        // Appending "" turns an Integer or String id into the String extra that the screen reads.
        bundle.putString("id", id + "");
        bundle.putBoolean("isSelect", isSelect);
        intent.putExtras(bundle);
        activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.detail_list);
        // More than two rows means the blocks have arrived in addition to the header.
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 2);
    }

    private View header() {
        return list.getAdapter().getView(0, null, list);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper after the click so that posted UI work has run before the next
        // assertion.
        TestSupport.idle();
    }

    @Test
    public void pickDetailShowsItsHeadContentBlocksAndPage() {
        open(pick.get("id"), true);

        View head = header();
        // The header title is the pick's title and title1 concatenated.
        assertEquals("" + pick.get("title") + pick.get("title1"), text(head, R.id.detail_title));
        assertEquals(pick.get("mall"), text(head, R.id.detail_item_mall));
        assertEquals(View.GONE, head.findViewById(R.id.detail_expired).getVisibility());
        // With no comments, the count label is the bare word, with no number.
        assertEquals("评论", text(activity.getWindow().getDecorView(), R.id.comment_sum_tv));
        // a text block headed as a pick, then the picture
        assertEquals(4, list.getAdapter().getCount());
        View block = list.getAdapter().getView(1, null, list);
        assertEquals("好价", text(block, R.id.detail_head));
        assertTrue(text(block, R.id.detail_item_tv).contains((String) pick.get("title")));
        assertEquals(1, list.getAdapter().getItemViewType(2));
        // the page below the blocks
        View page = list.getAdapter().getView(3, null, list);
        assertTrue(shadowOf((WebView) page).getLastLoadDataWithBaseURL().data
                .contains((String) pick.get("title")));
    }

    @Test
    public void newsDetailComesFromTheNewsAndIsHeadedAsNews() {
        Map<String, Object> news = LiveApi.news.get(0);
        // With isSelect false, the id is looked up among the news, and the block is headed as
        // news.
        open(news.get("id"), false);

        assertTrue(text(header(), R.id.detail_title).startsWith((String) news.get("title")));
        assertEquals("资讯", text(list.getAdapter().getView(1, null, list), R.id.detail_head));
    }

    @Test
    public void expiredItemAndLargeCommentCountAreShownAsSuch() {
        pick.put("expired", true);
        User author = server.users.register("13800000009", "secret123");
        // Ten thousand stored comments make the label show 999+ instead of the exact count.
        for (int i = 0; i < 10000; i++) {
            CommentApi.addComment("Review", pick.get("id") + "", author, "评论第" + i + "条", 0);
        }
        open(pick.get("id"), true);

        assertEquals(View.VISIBLE, header().findViewById(R.id.detail_expired).getVisibility());
        assertEquals("评论 999+", text(activity.getWindow().getDecorView(), R.id.comment_sum_tv));
    }

    @Test
    public void blockLinksAreTappableAndPageLinksOpenTheBuyPage() {
        open(pick.get("id"), true);
        String url = "http://www.shop.example/buy/product/" + pick.get("id");

        // the text block carries the link, tappable
        TextView block = list.getAdapter().getView(1, null, list).findViewById(R.id.detail_item_tv);
        Spanned text = (Spanned) block.getText();
        // The text block carries the buy URL as a URLSpan, and LinkMovementMethod makes the span
        // tappable.
        assertEquals(url, text.getSpans(0, text.length(), URLSpan.class)[0].getURL());
        assertTrue(block.getMovementMethod() instanceof LinkMovementMethod);

        // a link of the page below the blocks, as the page's WebView hands it on
        WebView page = (WebView) list.getAdapter().getView(3, null, list);
        // The page's WebViewClient claims the link and starts an activity carrying it as the "url"
        // extra.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url));
        assertEquals(url, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void collectIsKeptOnTheServerForTheUser() {
        int user = TestSupport.loginAs("13800000001").id;
        open(pick.get("id"), true);

        click(R.id.title_favorites_iv);
        // getOrDefault with an empty set keeps the condition false until the server has any entry
        // for this user; the collect key is "product:" plus the id.
        TestSupport.waitFor(() -> DetailApi.collects.getOrDefault(user, Set.of()).contains("product:" + pick.get("id")));
        assertEquals(R.drawable.detial_ic_collect_s,
                shadowOf(((ImageView) activity.findViewById(R.id.title_favorites_iv)).getDrawable()).getCreatedFromResId());

        // opened again, the star shows what the server kept
        open(pick.get("id"), true);
        assertEquals(R.drawable.detial_ic_collect_s,
                shadowOf(((ImageView) activity.findViewById(R.id.title_favorites_iv)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void doubleTapOnTheStarCollectsOnce() throws Exception {
        int user = TestSupport.loginAs("13800000002").id;
        open(pick.get("id"), true);

        click(R.id.title_favorites_iv);
        // A second tap comes right after the first. After waiting and idling again, the item must
        // still be collected, so the double tap did not also remove it.
        click(R.id.title_favorites_iv);
        TestSupport.waitFor(() -> DetailApi.collects.getOrDefault(user, Set.of()).contains("product:" + pick.get("id")));
        Thread.sleep(300);
        TestSupport.idle();
        assertTrue(DetailApi.collects.get(user).contains("product:" + pick.get("id")));
    }

    @Test
    public void buyOpensTheBuyPageOnTheItemsLink() {
        open(pick.get("id"), true);

        // detail_buy starts ToBuyActivity with the item's buy URL, which the new activity loads in
        // its WebView while showing the pick's title.
        click(R.id.detail_buy);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToBuyActivity.class.getName(), next.getComponent().getClassName());
        String url = "http://www.shop.example/buy/product/" + pick.get("id");
        assertEquals(url, next.getStringExtra("url"));

        ToBuyActivity buy = Robolectric.buildActivity(ToBuyActivity.class, next).setup().get();
        assertEquals(url, shadowOf((WebView) buy.findViewById(R.id.to_buy_webview)).getLastLoadedUrl());
        assertEquals(pick.get("title"), ((TextView) buy.findViewById(R.id.to_buy_title)).getText().toString());
    }

    @Test
    public void shareToWechatIsReported() {
        open(pick.get("id"), true);

        click(R.id.title_right_iv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sharing to weixin records a share under the item's key, closes the dialog and shows a
        // success toast.
        dialog.findViewById(R.id.weixin_parent).performClick();
        TestSupport.waitFor(() -> DetailApi.shares.containsKey("product:" + pick.get("id")));
        assertFalse(dialog.isShowing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void momentsAndQqButtonsShareAndReportToo() {
        open(pick.get("id"), true);

        click(R.id.title_right_iv);
        ShadowDialog.getLatestDialog().findViewById(R.id.friend_parent).performClick();
        click(R.id.title_right_iv);
        ShadowDialog.getLatestDialog().findViewById(R.id.qq_parent).performClick();
        // The dialog is reopened between the two shares, and the count for the key reaches 2.
        TestSupport.waitFor(() -> Integer.valueOf(2).equals(DetailApi.shares.get("product:" + pick.get("id"))));
    }

    @Test
    public void allCommentsOpenForThisItem() {
        TestSupport.loginAs("13800000003");
        open(pick.get("id"), true);

        // The comment count opens CommentActivity with the item's id, isSelect and buy URL as
        // extras.
        click(R.id.comment_sum_tv);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(pick.get("id") + "", next.getStringExtra("id"));
        assertTrue(next.getBooleanExtra("isSelect", false));
        assertEquals("http://www.shop.example/buy/product/" + pick.get("id"), next.getStringExtra("url"));
    }

    @Test
    public void commentsAskALoggedOutUserToLogIn() {
        open(pick.get("id"), true);

        // With no user logged in, both the count label and the comment box start LoginActivity
        // instead.
        click(R.id.comment_sum_tv);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.edit_comment_tv);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void commentFromTheDialogIsPostedAndCounted() {
        TestSupport.loginAs("13800000004");
        open(pick.get("id"), true);

        click(R.id.edit_comment_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText("这个价格真不错");
        dialog.findViewById(R.id.comment_dia_sumit).performClick();
        TextView count = activity.findViewById(R.id.comment_sum_tv);
        // The label counts from the server's comments, so the second post raises it from 1 to 2.
        TestSupport.waitFor(() -> "评论 1".equals(count.getText().toString()));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // a second comment counts on from the first
        click(R.id.edit_comment_tv);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_dialog)).setText("再来一条评论吧");
        again.findViewById(R.id.comment_dia_sumit).performClick();
        TestSupport.waitFor(() -> "评论 2".equals(count.getText().toString()));
    }

    @Test
    public void commentShorterThanFiveCharactersIsRefused() {
        TestSupport.loginAs("13800000005");
        open(pick.get("id"), true);

        click(R.id.edit_comment_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText("太好了吧");
        // Four characters are refused with a toast, and the dialog stays open so the text can be
        // corrected.
        dialog.findViewById(R.id.comment_dia_sumit).performClick();
        TestSupport.idle();
        assertEquals("评论内容不少于5个字哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}

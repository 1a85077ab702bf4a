/*
 * Drives the coupon list, coupon detail and receive flow against CouponApi and the request counts
 * TestSupport keeps per path. detail() builds CouponDetailActivity and waits until its title is
 * filled, couponDialog() waits past the loading dialog to the coupon dialog, and loadMore taps the
 * footer and advances the looper by 200 ms. The tests check three things: receiving lowers a
 * coupon's left count once and marks it received on reopening, a failed page is requested again
 * and an empty page ends the list, and an account with an empty tel is sent to BindTelActivity.
 */
package com.briratro.lzn.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.coupon.CouponDetailActivity;
import com.briratro.lzn.core.coupon.CouponGetActivity;
import com.briratro.lzn.core.personInfo.BindTelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import replacement.CouponApi;
import replacement.User;

/** Free coupons (over https): the list, a coupon's detail, and receiving it once. */
@RunWith(RobolectricTestRunner.class)
public class CouponReceiveTest {

    static CouponDetailActivity detail(Intent intent) {
        CouponDetailActivity a = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
        // A non-empty title means the coupon details have arrived and been shown.
        TestSupport.waitFor(() -> ((TextView) a.findViewById(R.id.coupon_item_title)).length() > 0);
        return a;
    }

    /** Waits for the coupon dialog (the loading dialog comes and goes before it). */
    static Dialog couponDialog() {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_title) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText(int id) {
        return ((TextView) couponDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void aFreeCouponIsOpenedFromTheListAndReceivedOnce() {
        TestSupport.server();
        TestSupport.loginAs("13800000102");
        Activity list = Robolectric.buildActivity(CouponGetActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.coupon_list);
        TestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 10);
        // the list's pull header and the points header first, then the coupons of the first page in order
        TextView title = rows.getAdapter().getView(3, null, rows).findViewById(R.id.coupon_item_title);
        assertEquals("苏宁满100减10", title.getText().toString());
        rows.getAdapter().getView(3, null, rows).findViewById(R.id.coupon_get_rl).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The clicked row passes the coupon's id as a String extra, and the same intent is reused
        // below to open the detail twice.
        assertEquals("2", open.getStringExtra("id"));

        CouponDetailActivity a = detail(open);
        assertEquals("立即领取", ((TextView) a.findViewById(R.id.get_coupon_now)).getText().toString());
        a.findViewById(R.id.get_coupon_now).performClick();
        assertEquals("领取成功", dialogText(R.id.text_title));
        assertTrue(dialogText(R.id.text_content).startsWith("券号 : C2-"));
        // After this single receive, CouponApi reports 19 left for coupon 2.
        assertEquals(19, CouponApi.coupon(2).left);

        // opened again, the server says it was received
        CouponDetailActivity again = detail(open);
        assertEquals("已领取", ((TextView) again.findViewById(R.id.get_coupon_now)).getText().toString());
    }

    static int coupons(ListView rows) {
        // The count of coupon rows: the adapter count minus the header and footer rows.
        return rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    /** Runs the list's load-more task, which waits 200 ms, and what answers it. */
    static void loadMore(ListView rows) {
        TestSupport.tapFooter(rows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void aPageThatFailedIsAskedForAgainAndTheEndOfTheListStopsLoading() throws InterruptedException {
        TestSupport.server();
        String path = "/api/product/GetCouponList";
        Activity list = Robolectric.buildActivity(CouponGetActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.coupon_list);
        TestSupport.waitFor(() -> rows.getAdapter() != null && coupons(rows) == 10);

        // the second page fails as with no network; asked for again, it is the second page that comes
        TestSupport.failNext(path);
        loadMore(rows);
        TestSupport.waitFor(() -> TestSupport.asked(path) == 2);
        // The footer tap is repeated inside the condition, so every poll taps again until a third
        // request is counted. After that the lambda returns true and stops tapping.
        TestSupport.waitFor(() -> {
            loadMore(rows);
            return TestSupport.asked(path) == 3;
        });
        // Fifteen rows means the retried request brought the second page of 5 after the first page
        // of 10, not the first page again.
        TestSupport.waitFor(() -> coupons(rows) == 15);

        // the third page is empty: the list ends, and scrolling to its end asks for nothing more
        loadMore(rows);
        // After the empty third page, the last row no longer contains xlistview_footer_content.
        TestSupport.waitFor(() -> TestSupport.asked(path) == 4 && rows.getAdapter()
                .getView(rows.getCount() - 1, null, rows).findViewById(R.id.xlistview_footer_content) == null);
        rows.setSelection(rows.getCount() - 1);
        TestSupport.idle();
        assertEquals(rows.getCount() - 1, rows.getLastVisiblePosition());
        ((AbsListView.OnScrollListener) rows).onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(500);
        TestSupport.idle();
        assertEquals(4, TestSupport.asked(path));
        assertEquals(15, coupons(rows));
    }

    @Test
    public void anAccountWithoutPhoneIsSentToBindOne() {
        TestSupport.server();
        User me = TestSupport.loginAs("13800000103");
        // An empty tel makes the receive fail.
        me.tel = "";
        CouponDetailActivity a = detail(new Intent().putExtra("id", "4"));
        a.findViewById(R.id.get_coupon_now).performClick();
        assertEquals("领取失败", dialogText(R.id.text_title));
        // The dialog's loginout_cancel button leads to BindTelActivity, and coupon 4 keeps all 20
        // left.
        couponDialog().findViewById(R.id.loginout_cancel).performClick();
        assertEquals(BindTelActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(20, CouponApi.coupon(4).left);
    }
}

/*
 * Robolectric tests that start the goods page with a goods code and a mall in its extras, then
 * wait until the mall-price list gets an adapter. They check the goods text and price, the
 * lowest-price mark, the tap that opens the buy page, and the price-alert button. Each test starts
 * with a fresh test server from setUp. Each call to open replaces the activity and shops fields,
 * so every later lookup reads the page opened last. The alert test opens the page three times:
 * logged out, then logged in to set the alert, then once more to read the alert back.
 */
package com.briratro.lzn.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.goods.GoodsActivity;
import com.briratro.lzn.core.goods.ToBuyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import replacement.DetailApi;

/** The goods page, opened as the secretary's goods card opens it: the goods, its mall prices, the price alert. */
@RunWith(RobolectricTestRunner.class)
public class GoodsActivityTest {

    /**
     * Set only by open and replaced on every call, so the helpers below always read the page
     * opened most recently.
     */
    private GoodsActivity activity;
    private ListView shops;

    @Before
    public void setUp() {
        // Runs before each test, so no goods, prices or alerts carry over between tests.
        TestSupport.server();
    }

    /** Opens the goods page as GoodsClickListener does, and waits for the mall prices. */
    private void open(String code, String mall) {
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), GoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("mall", mall);
        bundle.putBoolean("isCode", false);
        intent.putExtras(bundle);
        activity = Robolectric.buildActivity(GoodsActivity.class, intent).setup().get();
        shops = activity.findViewById(R.id.goods_list);
        // The mall prices arrive after setup finishes, and the list has no adapter until they do.
        // Checking counts or clicking rows before this wait would fail.
        TestSupport.waitFor(() -> shops.getAdapter() != null);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsShowItsPriceAndTheMallPricesThatOpenTheBuyPage() {
        open("1001", "天猫");

        assertEquals("华为蓝牙耳机", text(R.id.goods_intro));
        assertEquals("¥199", text(R.id.price));
        // The test server holds three mall prices for goods 1001.
        assertEquals(3, shops.getAdapter().getCount());
        // 189 elsewhere: this price is not the lowest
        assertEquals(View.GONE, activity.findViewById(R.id.low_price).getVisibility());

        // Position 1 is the second mall row. Its buy URL ends in /2, so the click must carry that
        // row's own link.
        shops.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToBuyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.shop.example/buy/1001/2", next.getStringExtra("url"));
    }

    @Test
    public void lowestPriceIsMarked() {
        open("1002", "京东");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.low_price).getVisibility());
    }

    @Test
    public void priceAlertIsRefusedLoggedOutAndKeptForTheUser() {
        open("1001", "天猫");
        activity.findViewById(R.id.goods_noti_low).performClick();
        TestSupport.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        // The returned user's id is the key the server uses for this user's alerts in
        // DetailApi.reminds.
        int user = TestSupport.loginAs("13800000011").id;
        open("1001", "天猫");
        activity.findViewById(R.id.goods_noti_low).performClick();
        TestSupport.waitFor(() -> DetailApi.reminds.containsKey(user));
        // The label is read on a freshly opened page, so it shows the state the page has on
        // opening, not only what the tap left behind.
        open("1001", "天猫");
        assertEquals("已设置降价提醒", text(R.id.goods_noti_low));
    }
}

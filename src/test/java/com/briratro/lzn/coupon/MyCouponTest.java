package com.briratro.lzn.coupon;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.personInfo.MyCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import replacement.CouponApi;
import replacement.User;

/** My coupons: the usable tab and the expired tab list what the user received. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponTest {

    /** The coupon titles shown under a view, in order. */
    static List<String> titles(View v) {
        List<String> out = new ArrayList<>();
        if (v.getId() == R.id.coupon_title) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(titles(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void usableAndExpiredTabsListTheReceivedCoupons() {
        TestSupport.server();
        User me = TestSupport.loginAs("13800000101");
        CouponApi.give(me, CouponApi.coupon(15)); // received before it ran out; its end date has passed
        CouponApi.give(me, CouponApi.coupon(2));
        CouponApi.give(me, CouponApi.coupon(3));
        Activity a = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        ViewGroup pager = (ViewGroup) a.findViewById(R.id.viewpager);
        TestSupport.waitFor(() -> pager.getChildCount() == 2
                && titles(pager.getChildAt(0)).size() + titles(pager.getChildAt(1)).size() == 3);
        List<String> usable = titles(pager.getChildAt(0));
        List<String> expired = titles(pager.getChildAt(1));
        if (usable.size() == 1) { // the pager may lay its pages out in either order
            List<String> t = usable;
            usable = expired;
            expired = t;
        }
        assertEquals(List.of("亚马逊 亚马逊满150减15", "苏宁 苏宁满100减10"), usable);
        assertEquals(List.of("当当 当当满100减10"), expired);
    }
}

/*
 * Opens ToBuyActivity for a tapped coupon, passing that coupon's url and an empty title as extras.
 */
package com.briratro.lzn.core.personInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.briratro.lzn.core.goods.ToBuyActivity;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final CouponActivity activity;

    CouponItemClickListener(CouponActivity couponActivity) {
        this.activity = couponActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //监听点击的是哪个item
        Intent intent = new Intent();
        intent.setClass(activity, ToBuyActivity.class);
        Bundle bundle = new Bundle();
        // position is used directly as an index into coupons, so the adapter must show that list
        // in the same order.
        bundle.putString("url", activity.coupons.get(position).getUrl());
        bundle.putString("title", "");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}

/*
 * Each click passes ShareSDK's WechatMoments.NAME as the platform and null as the second argument
 * to InventoryDetailActivity.shareTo.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

import cn.sharesdk.wechat.moments.WechatMoments;

class InventoryShareMomentsClickListener implements View.OnClickListener {

    final InventoryDetailActivity activity;

    InventoryShareMomentsClickListener(InventoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareTo(WechatMoments.NAME, null);
    }
}

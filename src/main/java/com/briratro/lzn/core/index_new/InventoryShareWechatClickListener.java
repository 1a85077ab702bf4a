/*
 * Each click passes ShareSDK's Wechat.NAME as the platform and null as the second argument to
 * InventoryDetailActivity.shareTo.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

import cn.sharesdk.wechat.friends.Wechat;

class InventoryShareWechatClickListener implements View.OnClickListener {

    final InventoryDetailActivity activity;

    InventoryShareWechatClickListener(InventoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareTo(Wechat.NAME, null);
    }
}

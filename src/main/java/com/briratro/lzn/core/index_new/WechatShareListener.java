/*
 * Implements WeixinAction. Its execute() asks the inventory detail activity to share to
 * Wechat.NAME, the friends target, passing along the ShareDialog it was built with.
 */
package com.briratro.lzn.core.index_new;

import cn.sharesdk.wechat.friends.Wechat;

import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.WeixinAction;

class WechatShareListener implements WeixinAction {
    final InventoryDetailActivity activity;
    final ShareDialog dialog;

    WechatShareListener(InventoryDetailActivity inventoryDetailActivity, ShareDialog shareDialog) {
        activity = inventoryDetailActivity;
        dialog = shareDialog;
    }

    @Override
    public void execute() {
        activity.shareTo(Wechat.NAME, dialog);
    }
}

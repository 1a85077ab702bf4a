/*
 * Implements QqAction. Its execute() asks the inventory detail activity to share to
 * WechatMoments.NAME, passing along the ShareDialog it was built with.
 */
package com.briratro.lzn.core.index_new;

import cn.sharesdk.wechat.moments.WechatMoments;

import com.briratro.lzn.core.share.QqAction;
import com.briratro.lzn.core.share.ShareDialog;

class WechatMomentsShareListener implements QqAction {
    final InventoryDetailActivity activity;
    final ShareDialog dialog;

    WechatMomentsShareListener(InventoryDetailActivity inventoryDetailActivity, ShareDialog shareDialog) {
        activity = inventoryDetailActivity;
        dialog = shareDialog;
    }

    @Override
    public void execute() {
        activity.shareTo(WechatMoments.NAME, dialog);
    }
}

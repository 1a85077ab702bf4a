/*
 * FriendAction callback for a share dialog: execute() has the inventory detail activity share to
 * QQ.NAME, handing over the same ShareDialog this listener was built with.
 */
package com.briratro.lzn.core.index_new;

import cn.sharesdk.tencent.qq.QQ;

import com.briratro.lzn.core.share.FriendAction;
import com.briratro.lzn.core.share.ShareDialog;

class QqShareListener implements FriendAction {
    final InventoryDetailActivity activity;
    final ShareDialog dialog;

    QqShareListener(InventoryDetailActivity inventoryDetailActivity, ShareDialog shareDialog) {
        activity = inventoryDetailActivity;
        dialog = shareDialog;
    }

    @Override
    public void execute() {
        activity.shareTo(QQ.NAME, dialog);
    }
}

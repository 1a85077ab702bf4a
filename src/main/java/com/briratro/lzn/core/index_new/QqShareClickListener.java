/*
 * Click handler that makes the inventory detail activity share to QQ, passing null where a share
 * dialog would otherwise go.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

import cn.sharesdk.tencent.qq.QQ;

class QqShareClickListener implements View.OnClickListener {
    final InventoryDetailActivity activity;

    QqShareClickListener(InventoryDetailActivity inventoryDetailActivity) {
        activity = inventoryDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.shareTo(QQ.NAME, null);
    }
}

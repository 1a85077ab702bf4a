package com.briratro.lzn.core.index_new;

import cn.sharesdk.tencent.qq.QQ;

import com.briratro.lzn.core.share.FriendAction;
import com.briratro.lzn.core.share.ShareDialog;

/**
 * Share option that hands the QQ platform name and the dialog to DetailActivity.shareTo.
 */
class QqShareListener2 implements FriendAction {
    final DetailActivity activity;
    final ShareDialog dialog;

    QqShareListener2(DetailActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void execute() {
        this.activity.shareTo(QQ.NAME, this.dialog);
    }
}

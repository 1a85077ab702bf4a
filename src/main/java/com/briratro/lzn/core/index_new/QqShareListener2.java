package com.briratro.lzn.core.index_new;

import cn.sharesdk.tencent.qq.QQ;

import com.briratro.lzn.core.share.FriendAction;
import com.briratro.lzn.core.share.ShareDialog;

/**
 * Share option that hands the QQ platform name and the dialog to DetailActivity.share.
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
        this.activity.share(QQ.NAME, this.dialog);
    }
}

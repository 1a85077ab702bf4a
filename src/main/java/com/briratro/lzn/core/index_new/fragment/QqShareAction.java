/*
 * Share-dialog action that shares the fragment's content to QQ by calling shareTo with QQ.NAME and
 * the dialog it belongs to.
 */
package com.briratro.lzn.core.index_new.fragment;

import cn.sharesdk.tencent.qq.QQ;
import com.briratro.lzn.core.share.FriendAction;
import com.briratro.lzn.core.share.ShareDialog;

class QqShareAction implements FriendAction {
    final FragmentInfo fragment;
    final ShareDialog dialog;

    QqShareAction(FragmentInfo fragment, ShareDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void execute() {
        fragment.shareTo(QQ.NAME, dialog);
    }
}

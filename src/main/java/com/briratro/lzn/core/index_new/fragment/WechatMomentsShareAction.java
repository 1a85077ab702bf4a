/*
 * Share-dialog action that sends the fragment's content to WeChat Moments by calling shareTo with
 * WechatMoments.NAME and its dialog.
 */
package com.briratro.lzn.core.index_new.fragment;

import cn.sharesdk.wechat.moments.WechatMoments;
import com.briratro.lzn.core.share.QqAction;
import com.briratro.lzn.core.share.ShareDialog;

class WechatMomentsShareAction implements QqAction {
    final FragmentInfo fragment;
    final ShareDialog dialog;

    WechatMomentsShareAction(FragmentInfo fragment, ShareDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void execute() {
        fragment.shareTo(WechatMoments.NAME, dialog);
    }
}

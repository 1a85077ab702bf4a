package com.briratro.lzn.core.index_new.fragment;

import cn.sharesdk.wechat.moments.WechatMoments;
import com.briratro.lzn.core.share.QqAction;
import com.briratro.lzn.core.share.ShareDialog;

/**
 * Fills the QqAction slot, but it shares to WeChat Moments and hands shareTo its dialog.
 */
class WechatMomentsShareAction implements QqAction {
    final FragmentInfo fragment;
    final ShareDialog callback;

    WechatMomentsShareAction(FragmentInfo fragment, ShareDialog callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void execute() {
        fragment.shareTo(WechatMoments.NAME, callback);
    }
}

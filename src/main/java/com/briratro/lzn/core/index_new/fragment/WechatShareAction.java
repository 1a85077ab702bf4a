package com.briratro.lzn.core.index_new.fragment;

import cn.sharesdk.wechat.friends.Wechat;
import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.WeixinAction;

/**
 * WeixinAction slot. It shares to WeChat friends through Wechat.NAME and passes the owning dialog
 * to shareTo.
 */
class WechatShareAction implements WeixinAction {
    final FragmentInfo fragment;
    final ShareDialog callback;

    WechatShareAction(FragmentInfo fragment, ShareDialog callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void execute() {
        fragment.shareTo(Wechat.NAME, callback);
    }
}

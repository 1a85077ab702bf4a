/*
 * Share-dialog action that sends the fragment's content to WeChat friends by calling shareTo with
 * Wechat.NAME and its dialog.
 */
package com.briratro.lzn.core.index_new.fragment;

import cn.sharesdk.wechat.friends.Wechat;
import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.WeixinAction;

class WechatShareAction implements WeixinAction {
    final FragmentInfo fragment;
    final ShareDialog dialog;

    WechatShareAction(FragmentInfo fragment, ShareDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void execute() {
        fragment.shareTo(Wechat.NAME, dialog);
    }
}

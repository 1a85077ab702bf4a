package com.briratro.lzn.core.index_new;

import cn.sharesdk.wechat.friends.Wechat;

import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.WeixinAction;

/**
 * Shares SunListDetailActivity content to WeChat friends when the dialog's WeixinAction fires.
 */
class WechatShareCallback implements WeixinAction {

	final SunListDetailActivity activity;
	final ShareDialog shareContent;

	WechatShareCallback(SunListDetailActivity activity, ShareDialog shareContent) {
		this.activity = activity;
		this.shareContent = shareContent;
	}

	@Override
	public void execute() {
		activity.share(Wechat.NAME, shareContent);
	}
}

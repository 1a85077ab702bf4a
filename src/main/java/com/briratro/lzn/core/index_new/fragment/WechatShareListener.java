/*
 * Share-dialog action for the WeixinAction slot. Its execute method calls
 * SunListFragment.shareToPlatforms with the WeChat friends platform name and the dialog it was
 * built with.
 */
package com.briratro.lzn.core.index_new.fragment;

import cn.sharesdk.wechat.friends.Wechat;
import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.WeixinAction;

class WechatShareListener implements WeixinAction {
	
	final SunListFragment fragment;
	final ShareDialog shareDialog;

	WechatShareListener(SunListFragment fragment, ShareDialog shareDialog) {
		this.fragment = fragment;
		this.shareDialog = shareDialog;
	}
	
	@Override
	public void execute() {
		fragment.shareToPlatforms(Wechat.NAME, shareDialog);
	}
}

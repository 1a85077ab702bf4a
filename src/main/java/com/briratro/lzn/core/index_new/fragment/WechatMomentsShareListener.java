/*
 * Share-dialog action, typed as QqAction. Its execute method calls
 * SunListFragment.shareToPlatforms with WechatMoments.NAME and the dialog it was built with.
 */
package com.briratro.lzn.core.index_new.fragment;

import cn.sharesdk.wechat.moments.WechatMoments;
import com.briratro.lzn.core.share.QqAction;
import com.briratro.lzn.core.share.ShareDialog;

class WechatMomentsShareListener implements QqAction {
	
	final SunListFragment fragment;
	final ShareDialog shareDialog;

	WechatMomentsShareListener(SunListFragment fragment, ShareDialog shareDialog) {
		this.fragment = fragment;
		this.shareDialog = shareDialog;
	}
	
	@Override
	public void execute() {
		fragment.shareToPlatforms(WechatMoments.NAME, shareDialog);
	}
}

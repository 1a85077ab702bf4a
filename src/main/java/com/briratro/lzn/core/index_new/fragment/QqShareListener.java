/*
 * Share-dialog action whose execute method calls SunListFragment.shareToPlatforms with the QQ
 * platform name and the dialog it was built with.
 */
package com.briratro.lzn.core.index_new.fragment;

import cn.sharesdk.tencent.qq.QQ;
import com.briratro.lzn.core.share.FriendAction;
import com.briratro.lzn.core.share.ShareDialog;

class QqShareListener implements FriendAction {
	
	final SunListFragment fragment;
	final ShareDialog shareDialog;

	QqShareListener(SunListFragment fragment, ShareDialog shareDialog) {
		this.fragment = fragment;
		this.shareDialog = shareDialog;
	}
	
	@Override
	public void execute() {
		fragment.shareToPlatforms(QQ.NAME, shareDialog);
	}
}

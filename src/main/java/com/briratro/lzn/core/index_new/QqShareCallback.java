/*
 * Share action for SunListDetailActivity that, when executed, shares through the QQ platform name
 * with the dialog it was created with.
 */
package com.briratro.lzn.core.index_new;

import cn.sharesdk.tencent.qq.QQ;

import com.briratro.lzn.core.share.FriendAction;
import com.briratro.lzn.core.share.ShareDialog;

class QqShareCallback implements FriendAction {

	final SunListDetailActivity activity;
	final ShareDialog dialog;

	QqShareCallback(SunListDetailActivity activity, ShareDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void execute() {
		activity.share(QQ.NAME, dialog);
	}
}

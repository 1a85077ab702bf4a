/*
 * Share action for DetailActivity that, when executed, asks the activity to share through
 * WechatMoments, using the dialog it was created with.
 */
package com.briratro.lzn.core.index_new;

import cn.sharesdk.wechat.moments.WechatMoments;

import com.briratro.lzn.core.share.QqAction;
import com.briratro.lzn.core.share.ShareDialog;

class MomentsShareCallback implements QqAction {

	final DetailActivity activity;
	final ShareDialog dialog;

	MomentsShareCallback(DetailActivity activity, ShareDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void execute() {
		activity.share(WechatMoments.NAME, dialog);
	}
}

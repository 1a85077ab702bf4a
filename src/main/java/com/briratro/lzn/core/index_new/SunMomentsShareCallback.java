/*
 * Share action for SunListDetailActivity that, when executed, shares through WechatMoments using
 * the dialog it was built with.
 */
package com.briratro.lzn.core.index_new;

import cn.sharesdk.wechat.moments.WechatMoments;

import com.briratro.lzn.core.share.QqAction;
import com.briratro.lzn.core.share.ShareDialog;

class SunMomentsShareCallback implements QqAction {

	final SunListDetailActivity activity;
	final ShareDialog dialog;

	SunMomentsShareCallback(SunListDetailActivity activity,
			ShareDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void execute() {
		activity.share(WechatMoments.NAME, dialog);
	}
}

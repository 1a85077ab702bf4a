package com.briratro.lzn.core.index_new;

import cn.sharesdk.wechat.moments.WechatMoments;

import com.briratro.lzn.core.share.QqAction;
import com.briratro.lzn.core.share.ShareDialog;

/**
 * Shares SunListDetailActivity content to WeChat Moments when the dialog's QqAction slot fires.
 */
class SunMomentsShareCallback implements QqAction {

	final SunListDetailActivity activity;
	final ShareDialog shareContent;

	SunMomentsShareCallback(SunListDetailActivity activity,
			ShareDialog shareContent) {
		this.activity = activity;
		this.shareContent = shareContent;
	}

	@Override
	public void execute() {
		activity.share(WechatMoments.NAME, shareContent);
	}
}

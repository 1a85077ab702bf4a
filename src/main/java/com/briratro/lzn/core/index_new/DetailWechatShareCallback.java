/*
 * Share action for DetailActivity that, when executed, asks the activity to share through the
 * Wechat platform name, passing along the dialog it was built with.
 */
package com.briratro.lzn.core.index_new;

import cn.sharesdk.wechat.friends.Wechat;

import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.WeixinAction;

class DetailWechatShareCallback implements WeixinAction {

	final DetailActivity activity;
	final ShareDialog dialog;

	DetailWechatShareCallback(DetailActivity activity, ShareDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void execute() {
		activity.share(Wechat.NAME, dialog);
	}
}

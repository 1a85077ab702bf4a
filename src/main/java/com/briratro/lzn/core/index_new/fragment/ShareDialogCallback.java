/*
 * Receives the outcome of a share for SunListFragment. On failure, success or cancel alike, it
 * only dismisses the share dialog and does nothing else.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.ShareListener;

class ShareDialogCallback implements ShareListener {
	
	final SunListFragment fragment;
	final ShareDialog shareDialog;

	ShareDialogCallback(SunListFragment fragment, ShareDialog shareDialog) {
		this.fragment = fragment;
		this.shareDialog = shareDialog;
	}
	
	@Override
	public void onFailure() {
		shareDialog.dismiss();
	}
	
	@Override
	public void onSuccess() {
		shareDialog.dismiss();
	}
	
	@Override
	public void onCancel() {
		shareDialog.dismiss();
	}
}

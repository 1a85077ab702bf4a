/*
 * Cancel action for the share dialog. Its execute method only dismisses the dialog; the fragment
 * reference is stored but never read here.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.share.CancelAction;
import com.briratro.lzn.core.share.ShareDialog;

class ShareDismissListener implements CancelAction {
	
	final SunListFragment fragment;
	final ShareDialog shareDialog;

	ShareDismissListener(SunListFragment fragment, ShareDialog shareDialog) {
		this.fragment = fragment;
		this.shareDialog = shareDialog;
	}
	
	@Override
	public void execute() {
		shareDialog.dismiss();
	}
}

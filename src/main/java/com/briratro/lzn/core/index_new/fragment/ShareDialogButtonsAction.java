package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.ShareListener;

/**
 * Share result callback. Failure, success and cancel all close the dialog.
 */
class ShareDialogButtonsAction implements ShareListener {
    final FragmentInfo fragment;
    final ShareDialog callback;

    ShareDialogButtonsAction(FragmentInfo fragment, ShareDialog callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.dismiss();
    }

    @Override
    public void onSuccess() {
        // Only success refreshes the fragment's info, and it does so before the dialog closes.
        fragment.refreshInfo();
        callback.dismiss();
    }

    @Override
    public void onCancel() {
        callback.dismiss();
    }
}

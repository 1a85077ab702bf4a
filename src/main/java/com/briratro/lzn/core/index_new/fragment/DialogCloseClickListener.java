/*
 * Click handler that only dismisses the fragment's sign-out dialog and leaves login state
 * untouched.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;

class DialogCloseClickListener implements View.OnClickListener {
    final FragmentInfo fragment;

    DialogCloseClickListener(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.signOutDialog.dismiss();
    }
}

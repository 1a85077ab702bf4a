/*
 * Click handler that jumps SunListFragment's list back to its first row and hides the floating
 * action button.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;

class SunTopClickListener implements View.OnClickListener {

    final SunListFragment fragment;

    SunTopClickListener(SunListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listView.setSelection(0);
        fragment.fab.hide();
    }
}

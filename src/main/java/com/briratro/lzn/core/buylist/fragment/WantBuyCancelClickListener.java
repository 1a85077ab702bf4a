/*
 * Dismisses the item dialog, reached through the long-click listener's outer page, leaving the
 * item and the lists as they are.
 */
package com.briratro.lzn.core.buylist.fragment;

import android.view.View;

/**
 * Closes the item dialog and changes nothing.
 */
class WantBuyCancelClickListener implements View.OnClickListener {

    final WantBuyItemLongClickListener outer;

    WantBuyCancelClickListener(WantBuyItemLongClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.outer.itemDialog.dismiss();
    }
}

/*
 * Handles the dialog's delete button: drops the long-pressed row from list, closes the dialog,
 * updates the empty view and adapter, then asks the server to delete itemId.
 */
package com.briratro.lzn.core.buylist.fragment;

import android.view.View;

class WantBuyDeleteClickListener implements View.OnClickListener {
    final WantBuyItemLongClickListener outer;
    final int position;
    final int itemId;

    WantBuyDeleteClickListener(WantBuyItemLongClickListener outer, int position, int itemId) {
        this.outer = outer;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        // The row is removed locally before the request is sent; the list reflects the server's
        // state again only on the next load.
        outer.outer.list.remove(position);
        outer.outer.itemDialog.dismiss();
        if (outer.outer.list.size() < 1) {
            outer.outer.emptyView.setVisibility(View.VISIBLE);
        } else {
            outer.outer.emptyView.setVisibility(View.GONE);
        }
        outer.outer.adapter.notifyDataSetChanged();
        outer.outer.deleteItem(itemId);
    }
}

/*
 * Handles the dialog's satisfied button: moves the long-pressed row from this fragment's list to
 * the front of the static FragmentFinish.mList, updates the view, then sends the mark to the
 * server.
 */
package com.briratro.lzn.core.buylist.fragment;

import android.view.View;

class WantBuySatisfiedClickListener implements View.OnClickListener {
    final WantBuyItemLongClickListener outer;
    final int position;
    final int itemId;

    WantBuySatisfiedClickListener(WantBuyItemLongClickListener outer, int position, int itemId) {
        this.outer = outer;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        if (FragmentFinish.mList != null) {
            // The row is read before the remove below, which would shift another item into this
            // position; when mList is null the row is only dropped.
            FragmentFinish.mList.add(0, outer.outer.list.get(position));

        }
        outer.outer.list.remove(position);
        outer.outer.itemDialog.dismiss();
        if (outer.outer.list.size() < 1) {
            outer.outer.emptyView.setVisibility(View.VISIBLE);
        } else {
            outer.outer.emptyView.setVisibility(View.GONE);
        }
        // Only this fragment's adapter is notified; nothing here notifies the finished list's
        // adapter.
        outer.outer.adapter.notifyDataSetChanged();
        outer.outer.markSatisfied(itemId);
    }
}

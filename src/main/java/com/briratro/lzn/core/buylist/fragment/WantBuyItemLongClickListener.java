/*
 * Opens a BuyItemDialog for a long-pressed row and wires its delete, satisfied and cancel views to
 * listeners that carry the row position and item id.
 */
package com.briratro.lzn.core.buylist.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.briratro.lzn.core.buylist.model.BuyListModel;
import com.briratro.lzn.core.buylist.ui.BuyItemDialog;

class WantBuyItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final FragmentWanBuy outer;

    WantBuyItemLongClickListener(FragmentWanBuy outer) {
        this.outer = outer;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long id) {
        Object item = outer.listView.getItemAtPosition(i);
        // Anything other than a BuyListModel at that position opens no dialog.
        if (item instanceof BuyListModel) {
            int itemId = ((BuyListModel) item).getId();
            // Stored on the fragment so the click listeners can dismiss this dialog; a later long
            // press replaces it.
            outer.itemDialog = new BuyItemDialog(outer.getActivity(), ((BuyListModel) item).getValue());
            outer.itemDialog.deleteView.setOnClickListener(new WantBuyDeleteClickListener(this, i, itemId));
            outer.itemDialog.satisfiedView.setOnClickListener(new WantBuySatisfiedClickListener(this, i, itemId));
            outer.itemDialog.cancelView.setOnClickListener(new WantBuyCancelClickListener(this));
            outer.itemDialog.show();
        }
        // Returning true consumes the press in every case, so no ordinary item click follows.
        return true;
    }

}

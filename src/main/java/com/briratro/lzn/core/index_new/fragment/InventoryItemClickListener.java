/*
 * Handles a tap on an inventory row. For rows tagged "new" it stores the row's model id in the
 * local LitePal InventoryNew table, unless a row for that id already exists. It then opens the
 * detail screen for that id and refreshes the adapter.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.briratro.lzn.core.index_new.InventoryDetailActivity;
import com.briratro.lzn.db.litepal.InventoryNew;

import org.litepal.crud.DataSupport;

import java.util.List;

class InventoryItemClickListener implements OnItemClickListener {
	
	final InventoryFragment fragment;

	InventoryItemClickListener(InventoryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Each adapter lookup uses position - 1, so a tap at list position 3 reads adapter item 2.
		if (fragment.adapter.getInventory(position - 1).getTag().equals("new")) {
			List<InventoryNew> inventoryNew = DataSupport.where("modelId = ? ",
					fragment.adapter.getInventory(position - 1).getId()).find(InventoryNew.class);

			// Nothing is saved when a matching row is found, so each modelId gets at most one
			// saved record from this listener.
			if (inventoryNew.size() == 0) {
				InventoryNew in = new InventoryNew();
				in.setModelId(fragment.adapter.getInventory(position - 1).getId());
				in.save();
			}
		}

		InventoryDetailActivity.start(fragment.getCustomActivity(), fragment.adapter.getInventory(position - 1).getId());
		// The adapter is notified after the detail screen is started, which redraws the list.
		fragment.adapter.notifyDataSetChanged();
	}
}

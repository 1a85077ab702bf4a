/*
 * When the floating button is tapped, scrolls the inventory list back to its first row and then
 * hides the button.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;
import android.view.View.OnClickListener;

class InventoryTopClickListener implements OnClickListener {
	
	final InventoryFragment fragment;

	InventoryTopClickListener(InventoryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.listView.setSelection(0);
		fragment.fab.hide();
	}
}

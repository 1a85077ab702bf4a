/*
 * Connects the swipe-to-refresh gesture to InventoryFragment, so that each pull from the top calls
 * loadBackPage on the fragment.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class InventoryRefreshListener implements OnRefreshListener {
	
	final InventoryFragment fragment;

	InventoryRefreshListener(InventoryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh() {
		
		//获取后一页
		fragment.loadBackPage();
	}
}

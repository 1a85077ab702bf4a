/*
 * Sends a click on the right half of a deal row to the adapter's OnCheapClickListener, with the
 * model bound when the row was drawn.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.view.View;

import com.briratro.lzn.core.index_new.model.CheapModel;

class CheapRightClickListener implements View.OnClickListener {

	CheapModel cheapModel;
	CheapAdapter adapter;
	
	CheapRightClickListener(CheapAdapter adapter, CheapModel cheapModel) {
		this.adapter = adapter;
		this.cheapModel = cheapModel;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onCheapClick(cheapModel);
	}

}

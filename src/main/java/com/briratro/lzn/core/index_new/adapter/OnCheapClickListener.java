/*
 * Callback that receives the deal model of whichever row half was tapped.
 */
package com.briratro.lzn.core.index_new.adapter;

import com.briratro.lzn.core.index_new.model.CheapModel;

public interface OnCheapClickListener {
	public void onCheapClick(CheapModel cheapModel);
}

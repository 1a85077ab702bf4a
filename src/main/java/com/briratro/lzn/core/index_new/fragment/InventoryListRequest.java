/*
 * Volley request for one page of inventory items. GsonRequest parses the reply into a
 * BaseListModel of InventoryModel and passes the result, or the error, to the listeners given to
 * the constructor.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.index_new.model.InventoryModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class InventoryListRequest extends GsonRequest<BaseListModel<InventoryModel>> {
	
	final InventoryFragment fragment;
	/**
	 * inventoryId and way are set once, at construction, and are sent with every retry of this
	 * request.
	 */
	final int inventoryId;
	final String way;

	InventoryListRequest(InventoryFragment fragment, int method, String url,
			Type classType, Listener<BaseListModel<InventoryModel>> listener,
			ErrorListener errorListener, int inventoryId, String way) {
		super(method, url, classType, listener, errorListener);
		this.fragment = fragment;
		this.inventoryId = inventoryId;
		this.way = way;
	}

	@Override
	protected Map<String, String> getParams() {
		// The int id becomes text by string concatenation, so 42 is sent as "42", next to the
		// "way" value.
		return new ApiParams().with("id", "" + inventoryId).with("way", way);
	}
}

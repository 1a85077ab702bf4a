/*
 * Carries the generic type BaseListModel<InventoryModel> so that Gson can parse inventory list
 * replies. The fragment reference is only stored here.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.InventoryModel;
import com.briratro.lzn.core.model.BaseListModel;

class InventoryListTypeToken extends TypeToken<BaseListModel<InventoryModel>> {

	final InventoryFragment fragment;

	InventoryListTypeToken(InventoryFragment fragment) {
		this.fragment = fragment;
	}
}

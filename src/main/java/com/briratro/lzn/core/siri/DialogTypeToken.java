/*
 * Gives the element type for BaseListModel<MySiriItem>. It is built with a SiriActivity, which it
 * only stores.
 */
package com.briratro.lzn.core.siri;

import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.siri.model.MySiriItem;
import com.google.gson.reflect.TypeToken;

/**
 * Keeps BaseListModel<MySiriItem> at runtime for Gson.
 */
class DialogTypeToken extends TypeToken<BaseListModel<MySiriItem>> {

	final SiriActivity activity;

	DialogTypeToken(SiriActivity activity) {
		this.activity = activity;
	}
}

/*
 * Carries the generic type BaseListModel<SunListModel> so that Gson can parse sun list replies.
 * The fragment reference is only stored here.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.SunListModel;
import com.briratro.lzn.core.model.BaseListModel;

class SunListTypeToken extends TypeToken<BaseListModel<SunListModel>> {

	final SunListFragment fragment;

	SunListTypeToken(SunListFragment fragment) {
		this.fragment = fragment;
	}
}

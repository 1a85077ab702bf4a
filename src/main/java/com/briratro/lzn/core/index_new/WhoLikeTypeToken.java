/*
 * Gson TypeToken subclass whose getType yields BaseListModel of WhoLikeModel, the response type
 * WhoLikeRequest declares.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.WhoLikeModel;
import com.briratro.lzn.core.model.BaseListModel;

class WhoLikeTypeToken extends
		TypeToken<BaseListModel<WhoLikeModel>> {

	final SunListDetailActivity activity;

	WhoLikeTypeToken(SunListDetailActivity activity) {
		super();
		this.activity = activity;
	}
}

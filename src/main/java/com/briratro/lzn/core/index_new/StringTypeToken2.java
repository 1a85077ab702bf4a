/*
 * Gson TypeToken subclass that gives BaseModel of String, the response type LikeRequest declares.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class StringTypeToken2 extends TypeToken<BaseModel<String>> {

	final SunListDetailActivity activity;

	StringTypeToken2(SunListDetailActivity activity) {
		super();
		this.activity = activity;
	}
}

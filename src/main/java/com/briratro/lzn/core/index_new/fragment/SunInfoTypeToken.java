/*
 * Carries the generic type BaseModel<String> so that Gson can parse info replies.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class SunInfoTypeToken extends TypeToken<BaseModel<String>> {

	final SunListFragment fragment;

	SunInfoTypeToken(SunListFragment fragment) {
		this.fragment = fragment;
	}
}

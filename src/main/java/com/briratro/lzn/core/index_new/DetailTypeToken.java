/*
 * Gson TypeToken subclass whose getType yields BaseModel of SunListDetailModel, the type handled
 * by DetailResponseListener and FollowStateListener.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.SunListDetailModel;
import com.briratro.lzn.core.model.BaseModel;

class DetailTypeToken extends TypeToken<BaseModel<SunListDetailModel>> {

	final SunListDetailActivity activity;

	DetailTypeToken(SunListDetailActivity activity) {
		super();
		this.activity = activity;
	}
}

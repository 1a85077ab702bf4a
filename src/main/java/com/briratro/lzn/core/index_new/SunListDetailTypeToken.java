/*
 * Gson TypeToken that captures BaseModel<SunListDetailModel>, so its generic parameter survives
 * erasure for Gson parsing.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.SunListDetailModel;
import com.briratro.lzn.core.model.BaseModel;

class SunListDetailTypeToken extends TypeToken<BaseModel<SunListDetailModel>> {
    final SunListDetailActivity activity;

    SunListDetailTypeToken(SunListDetailActivity activity) {
        this.activity = activity;
    }

}

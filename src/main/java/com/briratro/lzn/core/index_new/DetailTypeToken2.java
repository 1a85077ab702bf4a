/*
 * Gson TypeToken that captures the generic type BaseModel<DetailModel>, which a plain class
 * literal cannot express because of erasure.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.DetailModel;
import com.briratro.lzn.core.model.BaseModel;

class DetailTypeToken2 extends TypeToken<BaseModel<DetailModel>> {
    final DetailActivity activity;

    DetailTypeToken2(DetailActivity activity) {
        this.activity = activity;
    }

}

/*
 * Gson type token for ArrayList<FilterModel>, so a JSON array can be parsed into a typed list
 * despite erasure.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.FilterModel;

import java.util.ArrayList;

class FilterListType extends TypeToken<ArrayList<FilterModel>> {

    final FilterActivity activity;

    FilterListType(FilterActivity activity) {
        this.activity = activity;
    }
}

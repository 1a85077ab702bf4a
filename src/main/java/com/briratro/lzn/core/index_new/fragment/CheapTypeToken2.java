/*
 * The CheapFragment2 copy of the Gson TypeToken that keeps the full BaseListModel<CheapModel> type
 * at runtime.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.CheapModel;
import com.briratro.lzn.core.model.BaseListModel;

class CheapTypeToken2 extends TypeToken<BaseListModel<CheapModel>> {

    final CheapFragment2 fragment;

    CheapTypeToken2(CheapFragment2 fragment) {
        this.fragment = fragment;
    }
}

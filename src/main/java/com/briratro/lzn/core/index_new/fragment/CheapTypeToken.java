/*
 * Captures BaseListModel<CheapModel> as a runtime Type through Gson's subclass idiom, so the
 * generic type survives erasure.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.CheapModel;
import com.briratro.lzn.core.model.BaseListModel;

class CheapTypeToken extends TypeToken<BaseListModel<CheapModel>> {

    final CheapFragment fragment;

    CheapTypeToken(CheapFragment fragment) {
        this.fragment = fragment;
    }
}

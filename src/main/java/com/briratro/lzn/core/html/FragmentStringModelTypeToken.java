/*
 * A Gson TypeToken subclass whose getType() yields BaseModel<String>, holding a reference to its
 * HtmlFragment.
 */
package com.briratro.lzn.core.html;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class FragmentStringModelTypeToken extends TypeToken<BaseModel<String>> {
    final HtmlFragment fragment;

    FragmentStringModelTypeToken(HtmlFragment fragment) {
        this.fragment = fragment;
    }
}

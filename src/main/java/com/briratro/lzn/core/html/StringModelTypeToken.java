/*
 * A Gson TypeToken subclass whose getType() yields BaseModel<String>, holding a reference to its
 * HtmlActivity.
 */
package com.briratro.lzn.core.html;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class StringModelTypeToken extends TypeToken<BaseModel<String>> {
    final HtmlActivity activity;

    StringModelTypeToken(HtmlActivity activity) {
        this.activity = activity;
    }
}

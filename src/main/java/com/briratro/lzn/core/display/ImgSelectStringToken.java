/*
 * Gson TypeToken that captures BaseModel<String>, so getType() keeps the String type argument that
 * a plain class literal cannot carry.
 */
package com.briratro.lzn.core.display;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseModel;

class ImgSelectStringToken extends TypeToken<BaseModel<String>> {

    final ImgSelectActivity activity;

    ImgSelectStringToken(ImgSelectActivity activity) {
        this.activity = activity;
    }
}

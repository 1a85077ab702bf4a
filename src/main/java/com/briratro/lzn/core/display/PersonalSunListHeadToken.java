/*
 * Gson TypeToken that captures BaseModel<BasePersonalSunListHeadModel> for parsing a response,
 * since a class literal cannot carry the generic argument.
 */
package com.briratro.lzn.core.display;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.display.model.BasePersonalSunListHeadModel;
import com.briratro.lzn.core.model.BaseModel;

class PersonalSunListHeadToken extends TypeToken<BaseModel<BasePersonalSunListHeadModel>> {

    final BasePersonalSunListActivity activity;

    PersonalSunListHeadToken(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }
}

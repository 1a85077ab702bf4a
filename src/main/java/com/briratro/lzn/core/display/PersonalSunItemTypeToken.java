/*
 * Subclassing TypeToken keeps the generic argument at runtime, so getType() yields the full
 * BaseListModel of BasePersonalSunListItemModel type that Gson needs to parse list replies.
 */
package com.briratro.lzn.core.display;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.display.model.BasePersonalSunListItemModel;
import com.briratro.lzn.core.model.BaseListModel;

class PersonalSunItemTypeToken extends TypeToken<BaseListModel<BasePersonalSunListItemModel>> {

    final BasePersonalSunListActivity activity;

    PersonalSunItemTypeToken(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }

}

/*
 * Gson TypeToken subclass that carries the full generic type BaseListModel<RelationModel> for
 * parsing relation-list replies.
 */
package com.briratro.lzn.core.display;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.display.model.RelationModel;
import com.briratro.lzn.core.model.BaseListModel;

class RelationListTypeToken extends TypeToken<BaseListModel<RelationModel>> {

    final RelationActivity activity ;

    RelationListTypeToken(RelationActivity activity){
        this.activity = activity ;
    }
}

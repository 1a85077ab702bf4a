/*
 * TypeToken subclass that keeps BaseModel of a TyPeNetParentModel list at runtime, giving the type
 * the category request needs to parse its reply.
 */
package com.briratro.lzn.core.display;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.display.model.TyPeNetParentModel;
import com.briratro.lzn.core.model.BaseModel;

import java.util.List;

class TypeChoseTypeToken extends TypeToken<BaseModel<List<TyPeNetParentModel>>> {

    final TypeChoseActivity activity;

    TypeChoseTypeToken(TypeChoseActivity activity) {
        this.activity = activity;
    }

}

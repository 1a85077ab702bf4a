/*
 * Gson TypeToken subclass that captures the generic type BaseModel<GoodsModel>, so a GsonRequest
 * can deserialize goods replies.
 */
package com.briratro.lzn.core.goods;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.goods.model.GoodsModel;
import com.briratro.lzn.core.model.BaseModel;

class GoodsResponseType extends TypeToken<BaseModel<GoodsModel>> {
    final GoodsActivity activity;

    GoodsResponseType(GoodsActivity goodsActivity)
    {
        
        activity = goodsActivity;
    }
}

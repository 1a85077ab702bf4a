/*
 * Subclassing Gson's TypeToken captures the generic type BaseModel<InventoryDetailModel>, so
 * getType() can drive parsing, and the instance also holds the inventory detail activity.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.InventoryDetailModel;
import com.briratro.lzn.core.model.BaseModel;

/**
 * 库存详情
 */
class InventoryDetailTypeToken extends TypeToken<BaseModel<InventoryDetailModel>> {
    final InventoryDetailActivity activity;

    InventoryDetailTypeToken(InventoryDetailActivity inventoryDetailActivity) {
        activity = inventoryDetailActivity;
    }
}

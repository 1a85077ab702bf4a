package com.briratro.lzn.db.litepal;

import org.litepal.crud.DataSupport;

/**
 * A list ("清单") whose "new" badge has been seen: one row per opened list id.
 */
public class InventoryNew extends DataSupport {

    private String modelId;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }
}

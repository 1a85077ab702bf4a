/*
 * Receives the BaseModel reply for deletes and satisfied marks; no ret value leads to any action,
 * so the list keeps the change the click listener already made.
 */
package com.briratro.lzn.core.buylist.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

class WantBuyDeleteResponseListener implements Response.Listener<BaseModel> {
    final FragmentWanBuy outer;

    WantBuyDeleteResponseListener(FragmentWanBuy outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(BaseModel baseModel) {
        if (baseModel.getRet() == 0) {

        }
    }
}

/*
 * Receives a parsed page for FragmentFinish, updates the paging counters and hands the rows to the
 * UI through the fragment's handler.
 */
package com.briratro.lzn.core.buylist.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.buylist.model.BuyListModel;
import com.briratro.lzn.core.model.BaseListModel;

class FinishResponseListener implements Response.Listener<BaseListModel<BuyListModel>> {
    final FragmentFinish outer;

    FinishResponseListener(FragmentFinish outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(BaseListModel<BuyListModel> buyListModelBaseListModel) {
        // Only ret 0 counts as success; on any other value pageIndex and totalPages stay as they
        // were and only the empty check runs.
        if (buyListModelBaseListModel.getRet() == 0) {
            outer.totalPages = buyListModelBaseListModel.getTotalpage();
            outer.pageIndex++;

            if (buyListModelBaseListModel.getData() != null) {
                outer.tempList = buyListModelBaseListModel.getData();
                outer.handler.post(new FinishAddDataRunnable(this));
            }
        }
        // Posted after the add runnable on the same handler, so the empty check sees the rows just
        // added.
        outer.handler.post(new FinishEmptyRunnable(this));
    }
}

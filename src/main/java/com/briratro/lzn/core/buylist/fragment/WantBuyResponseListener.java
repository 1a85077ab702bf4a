/*
 * Turns a parsed want-buy page into paging updates and handler posts that add the rows and then
 * toggle the empty view.
 */
package com.briratro.lzn.core.buylist.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.buylist.model.BuyListModel;
import com.briratro.lzn.core.model.BaseListModel;

class WantBuyResponseListener implements Response.Listener<BaseListModel<BuyListModel>> {
    final FragmentWanBuy outer;

    WantBuyResponseListener(FragmentWanBuy outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(BaseListModel<BuyListModel> buyListModelBaseListModel) {
        // Example: with totalPages 2 and pageIndex 0, two good replies raise pageIndex to 2, and
        // the next pull-up stops because 2 is not below 2.
        if (buyListModelBaseListModel.getRet() == 0) {
            outer.totalPages = buyListModelBaseListModel.getTotalpage();
            outer.pageIndex++;
            if (buyListModelBaseListModel.getData() != null) {
                outer.tempList = buyListModelBaseListModel.getData();
                outer.handler.post(new WantBuyAddDataRunnable(this));
            }
        } else {
            // A non-zero ret sets pageIndex to totalPages, so pull-up reports no more data until a
            // pull-down resets it.
            outer.pageIndex = outer.totalPages;
        }

        // Closed here for every reply, since the refresh listener leaves them open.
        outer.pullListView.onPullDownRefreshComplete();
        outer.pullListView.onPullUpRefreshComplete();

        outer.handler.post(new WantBuyEmptyRunnable(this));
    }
}

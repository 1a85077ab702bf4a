/*
 * Handles a coupon list reply: it ends the loading state, then on ret 0 either hands a page to the
 * list through posted tasks or, when data is null, posts a footer.
 */
package com.briratro.lzn.core.coupon;

import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.coupon.model.CouponSimpleModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

class CouponListListener implements Response.Listener {
    final CouponGetActivity activity;

    CouponListListener(CouponGetActivity activity) {
        this.activity = activity;
    }

    // region response

    public void onListResponse(BaseListModel<CouponSimpleModel> response) {
        // Re-arms the load-more guard that LoadMoreTask cleared, before the result is checked, so
        // any successful reply frees it.
        activity.isTouchable = true;
        activity.loadingDialog.dismiss();
        activity.refreshLayout.setRefreshing(false);

        // A nonzero ret changes nothing beyond the resets above: no items are added and no footer
        // appears.
        if (response.getRet() == 0) {
            if (response.getData() != null) {
                // Stored on the activity for AddItemsTask, which reads it when it runs on the
                // handler.
                activity.fetchedItems = response.getData();

                // 异步刷新
                activity.handler.post(new AddItemsTask(this));
                // Handler posts run in order, so this runs after the items task above.
                activity.handler.post(new EnableLoadMoreTask(this));
            } else {
                View footerView = LayoutInflater.from(activity).inflate(R.layout.coupon_get_footer, null);

                if (activity.firstLoad) {

                }
                // 异步刷新
                activity.handler.post(new FooterAttacher(this, footerView));
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        onListResponse((BaseListModel) response);
    }

    // endregion
}

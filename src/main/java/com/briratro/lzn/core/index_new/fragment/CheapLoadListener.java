/*
 * Handles successful CheapFragment list responses. It ends the loading state and widens the page
 * cursors. It then stages the returned items in fragment.newItems and posts CheapPrependTask or
 * CheapAppendTask to the fragment's handler, depending on backward. List changes happen in those
 * posted runnables, which read newItems when they run.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.CheapModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

import java.util.Date;

class CheapLoadListener implements Response.Listener<BaseListModel<CheapModel>> {

    final CheapFragment fragment;

    CheapLoadListener(CheapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseListModel<CheapModel> response) {
        handleCheapResponse(response);
    }

    public void handleCheapResponse(BaseListModel<CheapModel> infoContent) {
        fragment.loadingdialog.dismiss();
        fragment.loadFinished = true;
        int back = infoContent.getBack();
        int forward = infoContent.getForward();
        // The same cursor rule as the other list loaders applies. forwardPage takes the smaller
        // non-zero value, or any value while it is 0. backPage only grows.
        if (back != 0 || forward != 0) {
            // Example: forwardPage 0 with forward 7 gives 7. A later forward 9 keeps 7, and a
            // forward 3 gives 3. backPage 2 with back 5 becomes 5.
            if (forward != 0 && (fragment.forwardPage == 0 || forward < fragment.forwardPage)) {
                fragment.forwardPage = forward;
            }
            if (back > fragment.backPage) {
                fragment.backPage = back;
            }
        }
        int ret = infoContent.getRet();
        if (ret != 0 || infoContent.getData() == null) {
            // A failed backward load leaves the list untouched. Only a forward load stops paging
            // and posts the no-more footer.
            if (!fragment.backward) {
                fragment.listView.setHasMoreData(false);
                View noMoreView = LayoutInflater.from(fragment.getCustomActivity()).inflate(R.layout.no_more, null);
                fragment.handler.post(new NoMoreFooterTask(this, noMoreView));
            }
        } else {
            fragment.newItems = infoContent.getData();
            if (fragment.backward) {
                fragment.handler.post(new CheapPrependTask(this));
            } else {
                fragment.handler.post(new CheapAppendTask(this));
            }
        }
        // The label is set before lastUpdated is replaced, so it shows the time of the previous
        // load.
        fragment.listView.setLastUpdatedLabel(fragment.lastUpdated);
        Date date = new Date();
        fragment.lastUpdated = fragment.dateFormat.format(date);
    }

}

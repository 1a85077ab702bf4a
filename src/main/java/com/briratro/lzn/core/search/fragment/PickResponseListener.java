/*
 * Success callback for FragmentPick. It always hides loading and reopens canLoad. When ret is 0,
 * it raises totalPage when larger and adds the page to pickList: at the head after a pull-down, or
 * at the tail followed by stopLoad otherwise. After a pull-up with no data it shows a no-more
 * toast instead. Finally it posts PickResultUpdater to set the footer and empty-view state.
 */
package com.briratro.lzn.core.search.fragment;

import com.android.volley.Response;
import com.briratro.lzn.util.ToastUtil;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

class PickResponseListener implements Response.Listener<BaseListModel<PickModel>> {
    final FragmentPick pick;

    PickResponseListener(FragmentPick pick) {
        this.pick = pick;
    }

    public void handleResult(BaseListModel<PickModel> result) {
        this.pick.loadingdialog.hideLoading();
        this.pick.canLoad = true;
        // A non-zero ret skips every list change but still reaches the updater post at the end.
        if (result.getRet() == 0) {
            int i = result.getTotalpage();
            // totalPage only grows: with 2 stored, a reply of 4 gives 4, while a reply of 1 keeps
            // 2.
            if ((i > 0) && (i > this.pick.totalPage)) {
                this.pick.totalPage = i;
            }
            if (result.getData() != null) {
                this.pick.pageData = result.getData();
                if (this.pick.isPullDown) {
                    // Only the pull-up branch calls stopLoad; the pull-down branch just prepends
                    // the page and notifies the adapter.
                    this.pick.pickList.addAll(0, this.pick.pageData);
                    this.pick.pickAdapter.notifyDataSetChanged();
                } else {
                    this.pick.pickList.addAll(this.pick.pageData);
                    this.pick.pickAdapter.notifyDataSetChanged();
                    this.pick.listView.stopLoad();
                }
            } else if (!this.pick.isPullDown) {
                ToastUtil.show(this.pick.getCustomActivity(), this.pick.getCustomActivity().getResources().getText(R.string.no_more_error));
                this.pick.listView.stopLoad();
            }
        }
        this.pick.mHandler.post(new PickResultUpdater(this));
    }

    @Override
    public void onResponse(BaseListModel<PickModel> result) {
        handleResult(result);
    }
}

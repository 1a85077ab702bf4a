/*
 * Applies an inventory list reply to InventoryFragment. It first ends the loading state and widens
 * the known page bounds. When ret is 0, the fragment's backward flag decides whether the data is
 * put in front of the existing rows or appended after them. When ret is not 0, a backward load
 * only stops the refresh indicator, while a forward load turns off more data. At the end, hasMore
 * decides whether load-more is turned on.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response.Listener;
import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.index_new.model.InventoryModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

class InventoryResponseListener implements Listener<BaseListModel<InventoryModel>> {

	final InventoryFragment fragment;

	InventoryResponseListener(InventoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(BaseListModel<InventoryModel> response) {
		fragment.loadingdialog.close();
		fragment.loading = false;

		int back = response.getBack();
		int forward = response.getForward();

		// When both values are 0, the page bounds stay as they are. A non-zero forward replaces
		// forwardPage when forwardPage is still 0 or is larger. backPage keeps the largest back
		// seen, so a stored 3 and a back of 5 give 5.
		if (back != 0 || forward != 0) {
			if (forward != 0 && (fragment.forwardPage == 0 || forward < fragment.forwardPage)) {
				fragment.forwardPage = forward;
			}

			if (back > fragment.backPage) {
				fragment.backPage = back;
			}
		}

		if (response.getRet() == 0) {

			// 刷新成功
			if (fragment.backward) {
				ToastUtil2.show(fragment.getCustomActivity(), fragment.getResources().getText(R.string.refresh_complete).toString());
				fragment.refreshLayout.setRefreshing(false);
				// Backward results are inserted at index 0, so they appear above the rows already
				// shown.
				fragment.items.addAll(0, response.getData());
				fragment.adapter.notifyDataSetChanged();
			} else {

				fragment.items.addAll(response.getData());
				fragment.adapter.notifyDataSetChanged();
				fragment.listView.stopLoadMore();

			}
		} else {

			// 刷新失败
			if (fragment.backward) {
				ToastUtil2.show(fragment.getCustomActivity(), fragment.getResources().getText(R.string.refresh_complete).toString());
				fragment.refreshLayout.setRefreshing(false);
			} else {

				// A failed forward load clears hasMore. The list then shows no more data, and
				// load-more is not turned back on below.
				fragment.hasMore = false;

				fragment.listView.setHasMoreData(fragment.hasMore);
			}
		}

		if (fragment.hasMore) {
			fragment.listView.setPullLoadEnable(true);
		}
	}
}

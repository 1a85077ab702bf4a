package com.briratro.lzn.core.siri;

import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.siri.model.MySiriItem;

/**
 * A page of the chat: older rows go on top, newer rows at the bottom. back is the cursor of the
 * next older page (0 when none is left, then a pull asks for rows newer than forward).
 */
class DialogResponseListener implements Listener<BaseListModel<MySiriItem>> {

	final SiriActivity activity;

	DialogResponseListener(SiriActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseListModel<MySiriItem> response) {
		activity.hideLoading();
		activity.siriList.stopRefresh();
		activity.listModel = response;
		if (response.getRet() != 0 || response.getData() == null) {
			return;
		}
		boolean first = activity.items.isEmpty();
		if (activity.isBack) {
			activity.items.addAll(0, response.getData());
		} else {
			activity.items.addAll(response.getData());
		}
		activity.adapter.notifyDataSetChanged();
		if (first) {
			activity.siriList.setSelection(activity.siriList.getHeaderViewsCount() + activity.items.size() - 1);
		}
		if (first || !activity.isBack) {
			activity.forwardId = response.getForward();
		}
		if (activity.isBack) {
			activity.pageId = response.getBack();
			activity.isBack = activity.pageId != 0;
		}
	}
}

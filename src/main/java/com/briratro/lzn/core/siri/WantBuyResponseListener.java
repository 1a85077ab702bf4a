package com.briratro.lzn.core.siri;

import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.siri.model.MySiriItem;

/**
 * The secretary's answer to "I want to buy": its rows are added under the user's own row.
 */
class WantBuyResponseListener implements Listener<BaseListModel<MySiriItem>> {

	final SiriActivity activity;

	WantBuyResponseListener(SiriActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseListModel<MySiriItem> response) {
		if (response.getRet() == 0 && response.getData() != null) {
			activity.items.addAll(response.getData());
			activity.forwardId = response.getForward();
			activity.adapter.notifyDataSetChanged();
			activity.siriList.setSelection(activity.siriList.getHeaderViewsCount() + activity.items.size() - 1);
		}
	}
}

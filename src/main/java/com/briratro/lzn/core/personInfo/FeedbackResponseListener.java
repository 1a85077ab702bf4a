/*
 * Handles the reply to a feedback submission: it always hides the loading dialog first, then
 * either confirms success and closes the screen or shows the server's message.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.R;

// 设置反馈监听。
class FeedbackResponseListener implements Response.Listener<BaseModel> {
	final FeedbackActivity activity;

	FeedbackResponseListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseModel model) {
		activity.loadingDialog.hide();
		// A ret of 0 is the only success code; any other value leaves the screen open with the
		// text still entered, so the user can send again.
		if (model.getRet() == 0) {
			ToastUtil.show(activity,
					activity.getResources().getText(R.string.feed_ok));
			activity.finish();
		} else {
			ToastUtil.show(activity, model.getMes());
		}
	}
}

/*
 * Handles a news list reply for FragmentNews. It updates the page bounds and caches the data. It
 * then posts a runnable to the fragment's handler, which puts the data in front when loadEnabled
 * is set and appends it otherwise. Last, it refreshes the last-updated label and records the
 * current time.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response.Listener;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;

import java.util.Date;

class NewsListResponseListener implements Listener<BaseListModel<NewsModel>> {

	final FragmentNews fragment;

	NewsListResponseListener(FragmentNews fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResponse(BaseListModel<NewsModel> response) {
		fragment.loadingdialog.close();
		fragment.hasMore = true;

		int back = response.getBack();
		int forward = response.getForward();
		
		if (back != 0 || forward != 0) {
			if (forward != 0 && (fragment.pageCount == 0 || forward < fragment.pageCount)) {
				fragment.pageCount = forward;
			}
			
			if (back > fragment.pageIndex) {
				fragment.pageIndex = back;
			}
		}
		
		// A null data list adds no rows. When appending, a null list also turns off more data and
		// shows a "no more" toast.
		if (response.getData() != null) {
			//显示数据
			fragment.cachedList = response.getData();
			
			if (fragment.loadEnabled) {
				fragment.handler.post(new NewsPrependRunnable(this));
			} else {
				fragment.handler.post(new NewsAppendRunnable(this));
			}
		}else if (!fragment.loadEnabled) {
			fragment.pullRefreshGridView.setHasMoreData(false);
			ToastUtil.show(fragment.getCustomActivity(), "没有更多了");
		}
		
		// The label shows the previous refresh time, because timeText is set to the current time
		// only after the label is shown.
		fragment.pullRefreshGridView.setLastUpdatedLabel(fragment.timeText);
		//记录刷新时间
		Date now = new Date();
		fragment.timeText = fragment.timeFormat.format(now);
	}
}

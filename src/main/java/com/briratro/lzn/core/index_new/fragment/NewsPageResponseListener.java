/*
 * Applies a news page reply to FragmentNews2. It logs the thread, ends the loading state and
 * updates the page bounds. When ret is 0, it adds the data at the top for a top refresh or at the
 * bottom for a load-more. When ret is not 0, it stops the refresh indicator, or for a load-more it
 * turns off more data. Last, the list size and pullEnabled decide whether load-more stays on.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response.Listener;
import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

import java.util.List;

class NewsPageResponseListener implements Listener<BaseListModel<NewsModel>> {

	final FragmentNews2 fragment;

	NewsPageResponseListener(FragmentNews2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(BaseListModel<NewsModel> response) {
		fragment.logger.debug("----->responseListener is on threadId"
				+ Thread.currentThread().getId());
		fragment.loadingdialog.close();
		fragment.canLoad = true;

		int back = response.getBack();
		int forward = response.getForward();

		// Zero for both means no bounds. forwardPage takes a non-zero forward when it is unset (0)
		// or smaller, e.g. 0 then 7 gives 7; backPage keeps the largest back.
		if (back != 0 || forward != 0) {
			if (forward != 0 && (fragment.forwardPage == 0 || forward < fragment.forwardPage)) {
				fragment.forwardPage = forward;
			}

			if (back > fragment.backPage) {
				fragment.backPage = back;
			}
		}

		// news is read only on the ret == 0 path.
		List<NewsModel> news = response.getData();
		if (response.getRet() == 0) {
			if (fragment.isTopRefresh) {
				// When skipRefreshToast is set, no toast is shown and the flag is cleared instead.
				if (!fragment.skipRefreshToast){
					ToastUtil2.show(fragment.getCustomActivity(), fragment.getResources()
							.getText(R.string.refresh_complete).toString());
				} else {
					fragment.skipRefreshToast = false;
				}
				fragment.swipeRefresh.setRefreshing(false);
				// Top-refresh results are inserted at index 0, above the rows already shown.
				fragment.newsList.addAll(0, news);
				fragment.newsAdapter.notifyDataSetChanged();
			} else {

				fragment.newsList.addAll(news);
				fragment.newsAdapter.notifyDataSetChanged();
				fragment.listView.stopLoadMore();
				
			}
		} else {
			// 没有更多数据
			if (fragment.isTopRefresh) {
				fragment.swipeRefresh.setRefreshing(false);
				if (!fragment.skipRefreshToast) {
					ToastUtil2.show(fragment.getCustomActivity(), fragment.getResources()
							.getText(R.string.refresh_complete).toString());
				} else {
					fragment.skipRefreshToast = false;
				}
				
			} else {
				fragment.pullEnabled = false;
				fragment.listView.setHasMoreData(fragment.pullEnabled);
			}
		}

		// Load-more stays on only when there are more than 5 rows and pullEnabled is still set.
		// For example, 4 rows after a refresh clear pullEnabled, and nothing in this listener sets
		// it again.
		if (fragment.newsList.size() > 5 && fragment.pullEnabled) {
			fragment.listView.setPullLoadEnable(true);
		} else {
			fragment.pullEnabled = false;
			fragment.listView.setHasMoreData(fragment.pullEnabled);
		}
	}
}

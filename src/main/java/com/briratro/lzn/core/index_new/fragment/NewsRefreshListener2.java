/*
 * Connects the swipe-to-refresh gesture of FragmentNews2 to its refreshTop method.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class NewsRefreshListener2 implements OnRefreshListener {
	
	final FragmentNews2 fragment;

	NewsRefreshListener2(FragmentNews2 fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh() {
		fragment.refreshTop();
	}
}

/*
 * Shows or hides LiveFragment's search button as the pager changes page. Only page selection does
 * anything here; the two scroll callbacks have empty bodies.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

class LivePageChangeListener implements OnPageChangeListener {
	
	final LiveFragment fragment;

	LivePageChangeListener(LiveFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Pages 1 and 2 hide the search button. Page 0, or any other index, shows it.
		if (position == 1 || position == 2) {
			fragment.searchButton.setVisibility(View.GONE);
		} else {
			fragment.searchButton.setVisibility(View.VISIBLE);
		}
	}
}

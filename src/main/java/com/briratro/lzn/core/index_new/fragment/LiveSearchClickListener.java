/*
 * When the search button is clicked, opens the search screen from LiveFragment's activity, passing
 * the state value 2 to SearchActivity.startWithState.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;
import android.view.View.OnClickListener;

import com.briratro.lzn.core.search.SearchActivity;

class LiveSearchClickListener implements OnClickListener {
	
	final LiveFragment fragment;

	LiveSearchClickListener(LiveFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		SearchActivity.startWithState(fragment.getCustomActivity(), 2);
	}
}

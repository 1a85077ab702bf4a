/*
 * A Runnable for FragmentNews2 whose run method does nothing.
 */
package com.briratro.lzn.core.index_new.fragment;

class NewsEmptyRunnable implements Runnable {
	
	final FragmentNews2 fragment;

	NewsEmptyRunnable(FragmentNews2 fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
	}
}

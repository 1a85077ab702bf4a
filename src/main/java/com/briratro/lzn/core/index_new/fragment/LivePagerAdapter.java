/*
 * Supplies the pages of LiveFragment's pager. The page count and the page titles both come from
 * LiveFragment.TITLES, and getItem creates a new fragment for each of positions 0 to 2.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.core.html.HtmlFragment;

public class LivePagerAdapter extends FragmentPagerAdapter {
	
	final LiveFragment fragment;

	public LivePagerAdapter(LiveFragment fragment, FragmentManager fm) {
		super(fm);
		this.fragment = fragment;
	}

	@Override
	public int getCount() {

		return LiveFragment.TITLES.length;
	}

	@Override
	public Fragment getItem(int position) {
		// A position outside 0 to 2 matches no case, so null is returned for it.
		BaseFragment baseFragment = null;
		switch (position) {
		case 0:
			baseFragment = new FragmentNews2();
			break;
		case 1:
			baseFragment = new CheapFragment2();
			break;
		case 2:
			baseFragment = new HtmlFragment();
			break;
		default:
			break;
		}

		return baseFragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {

		// TITLES is indexed directly, so a position at or above its length throws
		// ArrayIndexOutOfBoundsException.
		return LiveFragment.TITLES[position];
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
	}

}

/*
 * Feeds a fragment pager from a list of fragments given by the caller, mapping each pager position
 * straight to the same list index.
 */
package com.briratro.lzn.core.search.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class SearchFragmentAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragments;


    public SearchFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.isEmpty() ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie in 0..size-1; anything outside that range makes List.get throw
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

}

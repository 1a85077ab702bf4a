/*
 * Supplies the pages of DisplayFragment's pager. The page count and titles come from
 * DisplayFragment.TITLES. getItem builds an InventoryFragment for position 0 and a SunListFragment
 * for position 1. FragmentPagerAdapter calls getItem only when it holds no fragment for a
 * position, so each call returns a new instance.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.briratro.lzn.base.BaseFragment;

public class DisplayPagerAdapter extends FragmentPagerAdapter {

    final DisplayFragment fragment;

    public DisplayPagerAdapter(DisplayFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return DisplayFragment.TITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment f = null;
        // Positions 0 and 1 are the only ones mapped to a fragment, and any other position returns
        // null. A title added to TITLES needs a matching case here.
        switch (position) {
            case 0:
                f = new InventoryFragment();
                break;
            case 1:
                f = new SunListFragment();
                break;
            default:
                break;
        }
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return DisplayFragment.TITLES[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}

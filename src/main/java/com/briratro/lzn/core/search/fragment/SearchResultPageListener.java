/*
 * Keeps the tab row of a FragmentSearchResult in step with its ViewPager by passing each newly
 * selected page index to highlightTab. The scroll callbacks are left empty.
 */
package com.briratro.lzn.core.search.fragment;

import android.support.v4.view.ViewPager;

/**
 * Highlights the tab of the page the user swiped to.
 */
class SearchResultPageListener implements ViewPager.OnPageChangeListener {
    final FragmentSearchResult result;

    SearchResultPageListener(FragmentSearchResult result) {
        this.result = result;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Runs once per page change, so the page index and the tab index must line up.
        result.highlightTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

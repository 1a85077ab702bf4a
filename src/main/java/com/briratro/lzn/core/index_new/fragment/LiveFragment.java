/*
 * Builds the live tab: inflates the layout, styles the tab strip white over a transparent
 * underline, sets a LivePagerAdapter on the pager, then binds the strip to it. Page events reach
 * LivePageChangeListener through the strip; search clicks go to LiveSearchClickListener.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.core.index_new.ui.PagerSlidingTabStrip;
import com.briratro.lzn.R;

/**
 * The live tab: a header with three tabs (news, cheap deals, the partner page) and the search
 * button, backed by a pager.
 */
public class LiveFragment extends BaseFragment {

    static final String[] TITLES = { "爆料", "白菜", "神价" };

    private ViewPager pager;
    private LivePagerAdapter adapter;
    private PagerSlidingTabStrip tabs;
    View searchButton;

    private int tabTextSize = 18;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, null);
        searchButton = view.findViewById(R.id.right_iv);
        tabs = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        tabs.setUnderlineColorResource(R.color.transparent);
        tabs.setIndicatorColorResource(R.color.white);
        tabs.setTextColorResource(R.color.white);
        tabs.setTextPreColorResource(R.color.white);
        tabs.setTextSize(tabTextSize);
        pager = (ViewPager) view.findViewById(R.id.pager);
        adapter = new LivePagerAdapter(this, getChildFragmentManager());
        pager.setAdapter(adapter);
        // With three pages, as TITLES has, a limit of 2 keeps every page alive once created,
        // because none is more than two pages from the current one.
        pager.setOffscreenPageLimit(2);

        // 4 dp in pixels, truncated by the cast: at density 2.0 this is 8 px of gap between pages.
        final int pageMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        // Must follow setAdapter, because the strip reads the adapter's count and titles at once
        // to build its tabs.
        tabs.setViewPager(pager);
        // The tab strip takes the pager's listener, so the page listener goes on the strip.
        tabs.setOnPageChangeListener(new LivePageChangeListener(this));
        searchButton.setOnClickListener(new LiveSearchClickListener(this));
        return view;
    }
}

/*
 * Hosts two result pages in a ViewPager, with a pick list at index 0 and a news list at index 1,
 * and colours two tab labels and their underline views to match. onAttach stores the
 * SearchActivity. onCreateView then injects views, builds both child fragments and sets up the
 * pager, in that order. search() chooses the page from the activity's state and passes the query
 * to both child fragments. The hidden flag, kept by onHiddenChanged, decides whether back() acts.
 */
package com.briratro.lzn.core.search.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.core.search.SearchActivity;
import com.briratro.lzn.core.search.adapter.SearchFragmentAdapter;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果页
 */
public class FragmentSearchResult extends BaseFragment {

    @ViewInject(R.id.viewpager)
    private ViewPager viewPager;

    /**
     * Order matters: index 0 is pickFragment and index 1 is newSearchFragment, matching the
     * indexes used by setCurrentItem and highlightTab.
     */
    private List<Fragment> fragments;

    private SearchActivity searchActivity;

    private FragmentManager fragmentManager;

    private FragmentPick pickFragment;
    private FragmentNewSearch2 newSearchFragment;

    @ViewInject(R.id.pick_tv)
    private TextView pickTab;

    @ViewInject(R.id.pick_line)
    private TextView pickLine;

    @ViewInject(R.id.news_tv)
    private TextView newsTab;

    @ViewInject(R.id.news_line)
    private TextView newsLine;

    /**
     * Mirrors the latest onHiddenChanged value; back() does nothing while it is true.
     */
    private boolean hidden = false;

    Logger logger = new Logger("FragmentSearchResult");

    private void initFragments() {
        pickFragment = new FragmentPick();
        newSearchFragment = new FragmentNewSearch2();
        fragments = new ArrayList<>();
        fragments.add(pickFragment);
        fragments.add(newSearchFragment);
        // The adapter gets the activity's own support fragment manager, not this fragment's child
        // manager.
        fragmentManager = searchActivity.getSupportFragmentManager();
    }

    /**
     * Index 0 gives the pick tab the key colour on its text and underline. Any other value gives
     * the news tab that styling. The unselected tab gets grey text and a transparent underline.
     */
    final void highlightTab(int i) {
        if (i == 0) {
            pickLine.setBackgroundColor(getResources().getColor(R.color.key));
            newsLine.setBackgroundColor(getResources().getColor(R.color.transparent));
            pickTab.setTextColor(getResources().getColor(R.color.key));
            newsTab.setTextColor(getResources().getColor(R.color.textcolor_757380));
        } else {
            pickLine.setBackgroundColor(getResources().getColor(R.color.transparent));
            newsLine.setBackgroundColor(getResources().getColor(R.color.key));
            pickTab.setTextColor(getResources().getColor(R.color.textcolor_757380));
            newsTab.setTextColor(getResources().getColor(R.color.key));
        }
    }

    private void initViewPager() {
        // A limit of 1 with only two pages keeps both child fragments alive while switching.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new SearchFragmentAdapter(fragmentManager, fragments));
        // Only state 1 opens on the pick page; every other state value opens on news.
        if (searchActivity.state == 1) {
            viewPager.setCurrentItem(0);
            highlightTab(0);
        } else {
            viewPager.setCurrentItem(1);
            highlightTab(1);
        }
        // The listener is attached after the start page is set, so that first setCurrentItem is
        // not reported to it.
        viewPager.setOnPageChangeListener(new SearchResultPageListener(FragmentSearchResult.this));
    }

    private void setupViews() {
    }

    /**
     * 回到搜索界面
     */
    public void back() {
        // Acts only while attached to an activity and not hidden.
        if (null != searchActivity && !hidden) {
            searchActivity.showFragment(this);
            searchActivity.showSearchBar();
        }
    }

    @OnClick(R.id.pick_tv)
    public void pick(View view) {
        // A tab click only moves the pager; ViewUtils.inject wires this method through the OnClick
        // annotation.
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.news_tv)
    public void news(View view) {
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Assumes the host is a SearchActivity; any other host makes this cast throw
        // ClassCastException.
        searchActivity = (SearchActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_searchresult, container, false);
        // Injection must come first because initViewPager uses the injected pager and tabs.
        // initFragments must run before initViewPager because the adapter takes fragments and
        // fragmentManager.
        ViewUtils.inject(this, view);
        initFragments();
        initViewPager();
        setupViews();
        logger.debugLogIfDebug("---------->>>FragmentSearchResult.onCreateView");
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        logger.debugLogIfDebug("---------->>>FragmentSearchResult.onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        logger.debugLogIfDebug("---------->>>FragmentSearchResult.onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        logger.debugLogIfDebug("---------->>>FragmentSearchResult.onStop");
    }

    public void search(String keyword, boolean isDefaultCategory, String mallId) {
        if (null != searchActivity) {
            // Here state 2 selects news and every other state selects pick, while initViewPager
            // selects pick only for state 1. For example, state 3 opens news at creation but shows
            // pick on search.
            if (searchActivity.state == 2) {
                viewPager.setCurrentItem(1);
                highlightTab(1);
            } else {
                viewPager.setCurrentItem(0);
                highlightTab(0);
            }
        }
        //刷新内容
        pickFragment.search(keyword, isDefaultCategory, mallId);
        // Both children get every query, whichever page is shown. They are created in
        // onCreateView, so search must not be called before the view exists.
        newSearchFragment.search(keyword, isDefaultCategory, mallId);
    }
}

/*
 * Hosts a search screen that stacks a filter fragment and a result fragment in one container and
 * swaps them with show and hide transactions. The start extras choose the flow: a state value
 * alone, or a hot keyword or a mall id and name that SearchInitRunnable turns into a filtered
 * search one second after the fragments are committed. Typed keywords go to the result fragment.
 * Back and the left title button both reset the search and also close the activity when it was
 * started by startWithHotkey.
 */
package com.briratro.lzn.core.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.BaseFragActivity;
import com.briratro.lzn.core.search.fragment.FragmentFilter;
import com.briratro.lzn.core.search.fragment.FragmentSearchResult;
import com.briratro.lzn.core.select.ui.CleanableEditText;
import com.briratro.lzn.R;

/**
 * 搜索Activity.
 * SearchActivity.startWithHotkey启动时直接转到结果。
 */
public class SearchActivity extends BaseFragActivity {

    /**
     * Only the state extra is set, so goResult stays false and back resets the search without
     * closing the activity.
     */
    public static void startWithState(Context context, int state) {
        Intent intent = new Intent();
        intent.putExtra("state", state);
        intent.setClass(context, SearchActivity.class);
        context.startActivity(intent);
    }

    public static void startWithHotkey(Context context, String hotkey, String defaultMallId, String defaultMallName) {
        Intent intent = new Intent();
        intent.putExtra("hotkey", hotkey);
        intent.putExtra("mallid", defaultMallId);
        intent.putExtra("mallname", defaultMallName);

        intent.putExtra("goresult", true);
        intent.setClass(context, SearchActivity.class);
        context.startActivity(intent);
    }

    private FragmentTransaction transaction;
    private FragmentSearchResult resultFragment;
    private FragmentFilter filterFragment;

    @ViewInject(R.id.search_et)
    private CleanableEditText searchEditText;
    @ViewInject(R.id.search_title)
    private TextView titleView;
    @ViewInject(R.id.title_right_iv)
    private TextView rightView;

    /**
     * Starts empty, so the first non-empty keyword always searches, and exitSearch clears it
     * again.
     */
    private String lastKeyword = "";

    public Handler handler = new Handler();

    /**
     * Defaults to 1 and is replaced by the state extra when present; startWithHotkey sets no
     * state, so it stays 1 in that flow.
     */
    public int state = 1;
    private boolean goResult = false;

    /**
     * Package-private so SearchInitRunnable can read them; each is null when its extra is absent.
     */
    String hotKey = null;
    String mallId = null;
    String mallName = null;

    @Override
    protected void initView() {
        filterFragment = new FragmentFilter();
        resultFragment = new FragmentSearchResult();

        state = getIntent().getIntExtra("state", state);
        hotKey = getIntent().getStringExtra("hotkey");
        mallId = getIntent().getStringExtra("mallid");
        mallName = getIntent().getStringExtra("mallname");
        goResult = getIntent().getBooleanExtra("goresult", false);
    }

    @Override
    protected void initData() {
        // Must run before anything reads the @ViewInject fields; onCreate calls it after
        // setContentView so the ids resolve.
        ViewUtils.inject(this);
    }

    @Override
    protected void initListeners() {
        // Both fragments go into the same container in one back-stack entry, with the filter added
        // after the result, and neither is hidden here.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container_fragment, resultFragment);
        transaction.add(R.id.container_fragment, filterFragment);
        transaction.addToBackStack(null);
        transaction.commit();

        // Run the initial search from the start extras once the fragments are in place
        handler.postDelayed(new SearchInitRunnable(this), 1000);
    }

    @Override
    protected void initRequests() {

    }

    public void showSearchBar() {
        titleView.setVisibility(View.GONE);
        searchEditText.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        initView();
        initData();
        initListeners();
        initRequests();
    }

    @Override
    protected void onDestroy() {
        // Drops a still-pending SearchInitRunnable, so leaving within the first second does not
        // run a search on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Consumes back, so default back handling never runs; other keys use default handling. Back goes
     * only through exitSearch and never pops the fragment back stack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitSearch();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.title_left_iv)
    public void back(View view) {
        exitSearch();
    }

    @OnClick(R.id.do_search)
    public void search(View view) {

        // The keyboard is hidden only when some view has focus and is attached to a window.
        if (getCurrentFocus() != null)
            if (getCurrentFocus().getWindowToken() != null)
                getInputMethodManager().hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        String keyword = searchEditText.getText().toString();
        // Empty input and a repeat of the last keyword are ignored. For example, searching "tea"
        // twice runs only one search until exitSearch clears lastKeyword.
        if (!TextUtils.isEmpty(keyword) && !lastKeyword.equals(keyword)) {
            lastKeyword = keyword;
            switchFragment(filterFragment, resultFragment);
            resultFragment.search(lastKeyword, true, "");
        }
    }

    private void switchFragment(Fragment from, Fragment to) {
        transaction = getSupportFragmentManager().beginTransaction();
        // Fragments already added in initListeners are only shown or hidden, and each switch still
        // pushes a back-stack entry.
        if (!to.isAdded()) transaction.add(R.id.container_fragment, to);
        transaction.show(to);
        transaction.hide(from);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void showFragment(Fragment currentFragment) {
        switchFragment(currentFragment, filterFragment);
    }

    /**
     * mallcat goes in as the third search argument and mallname only labels the title, so a mall
     * search may pass an empty keyword.
     */
    public void searchWithFilter(String keyword, String mallcat, String mallname) {
        switchFragment(filterFragment, resultFragment);
        resultFragment.search(keyword, true, mallcat);
        showFilterTitle(mallname);
    }

    private void showFilterTitle(String filterTitle) {
        // For a filter name X the title reads 筛选“X”, and the right view becomes INVISIBLE so it
        // keeps its layout space.
        titleView.setText("筛选“" + filterTitle + "”");
        titleView.setVisibility(View.VISIBLE);
        searchEditText.setVisibility(View.GONE);
        rightView.setVisibility(View.INVISIBLE);
    }

    private void exitSearch() {
        // finish does not return, so the keyword and both fragments are still reset below before
        // the activity closes.
        if (goResult) {
            finish();
        }

        lastKeyword = "";
        searchEditText.setText("");
        resultFragment.back();
        filterFragment.back();
    }
}

/*
 * Shows two swipeable tabs, a want-to-buy list and a finished list, each a fragment hosted in a
 * ViewPager, under a title bar with an optional guide image. onCreate runs initView, initData,
 * initListeners and initRequests in that order. initView builds the two fragments and the list the
 * pager adapter reads, initData injects the annotated views, and initListeners fills the title,
 * shows the guide when UserPrefs reports it unfinished, and wires the pager. Swipes and taps on
 * the two tab labels both go through the pager, and selectTab repaints labels and underlines to
 * match the page.
 */
package com.briratro.lzn.core.buylist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.BaseFragActivity;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.buylist.fragment.FragmentFinish;
import com.briratro.lzn.core.buylist.fragment.FragmentWanBuy;
import com.briratro.lzn.core.search.adapter.SearchFragmentAdapter;
import com.briratro.lzn.core.select.SelectActivity;
import com.briratro.lzn.stack.UserPrefs;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

public class BuyActivity extends BaseFragActivity {
    /**
     * Annotated view fields stay null until ViewUtils.inject runs in initData, so no code may
     * touch them before that.
     */
    @ViewInject(R.id.title_left)  // I want back(left)
    private TextView titleLeft;

    @ViewInject(R.id.title_middle)
    private TextView titleMiddle;

    @ViewInject(R.id.title_right)// I want buy(right)
    private TextView titleRight;

    @ViewInject(R.id.wantbuy_tv)
    private TextView wantBuyTv;

    @ViewInject(R.id.wantbuy_line)
    private TextView wantBuyLine;

    @ViewInject(R.id.finished_tv)
    private TextView finishedTv;

    @ViewInject(R.id.finished_line)
    private TextView finishedLine;

    @ViewInject(R.id.viewpager)
    private ViewPager viewPager;

    @ViewInject(R.id.img)
    private ImageView guideImage;

    private FragmentWanBuy wantBuyFragment;
    private FragmentFinish finishedFragment;

    /**
     * The order of this list fixes the page indexes: 0 is the want-buy fragment and 1 the finished
     * one, which selectTab and the tab click handlers depend on.
     */
    private List<Fragment> fragments;

    private FragmentManager fragmentManager;

    /**
     * select the Tab
     *
     * @param id the id of the tab
     */
    private void selectTab(int id) {
        // Only 0 is special here: any other id paints the finished tab, so 1 and any larger value
        // look the same.
        if (id == 0) {
            wantBuyLine.setBackgroundColor(getResources().getColor(
                    R.color.key));
            finishedLine.setBackgroundColor(getResources().getColor(
                    R.color.transparent));
            wantBuyTv.setTextColor(getResources().getColor(R.color.key));
            finishedTv.setTextColor(getResources().getColor(
                    R.color.textcolor_757380));
        } else {
            wantBuyLine.setBackgroundColor(getResources().getColor(
                    R.color.transparent));
            finishedLine.setBackgroundColor(getResources().getColor(
                    R.color.key));
            wantBuyTv.setTextColor(getResources().getColor(
                    R.color.textcolor_757380));
            finishedTv.setTextColor(getResources().getColor(R.color.key));
        }
    }

    @OnClick(R.id.title_left)
    public void back(View v) {
        finish();
    }

    @OnClick(R.id.title_right)
    public void buy(View v) {
        // Opens SelectActivity with fromIndex set to true and finishes this activity, so going
        // back from there does not return to this screen.
        Intent intent = new Intent(this, SelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromIndex", true);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.finished_tv)
    public void finished(View v) {
        // Only moves the pager; the label repaint comes from onPageSelected.
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.wantbuy_tv)
    public void wantBuy(View v) {
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.gone)
    public void gone(View v) {
        // Stores true under is_guide_f and hides the guide image at once.
        PrefsUtil.putBoolean(BuyActivity.this, "is_guide_f", true);
        guideImage.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        wantBuyFragment = new FragmentWanBuy();
        finishedFragment = new FragmentFinish();
        fragments = new ArrayList<Fragment>();
        fragments.add(wantBuyFragment);
        fragments.add(finishedFragment);
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void initData() {
        // Must run before initListeners, which reads the injected views; initView only creates
        // fragments and needs none of them.
        ViewUtils.inject(this);
    }

    @Override
    protected void initListeners() {
        titleLeft.setText(getText(R.string.i_want_back));
        titleMiddle.setText(getResources().getString(R.string.my_want_buy));
        titleRight.setText(getResources().getString(R.string.i_want_buy));
        // The right title button gets its text but starts hidden.
        titleRight.setVisibility(View.GONE);
        if (!UserPrefs.isGuideFinished(this)) {
            guideImage.setVisibility(View.VISIBLE);
        }

        // A limit of 1 keeps the neighbouring page alive, so with only two pages the pager tears
        // down neither fragment while swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new SearchFragmentAdapter(
        /* manager */fragmentManager, fragments));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Position 0 gets the want-buy look and every other position the finished look.
                if (position == 0) {
                    selectTab(0);
                } else {
                    selectTab(1);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initRequests() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
        initView();
        initData();
        initListeners();
        initRequests();
    }

}

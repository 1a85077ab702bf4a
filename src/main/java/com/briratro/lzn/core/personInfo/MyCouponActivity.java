/*
 * Coupon screen with two swipeable tabs, usable and expired, each shown by a MyCouponBaseFragment
 * that is given its own endpoint under KEY_URL. onCreate first looks up the views in initData,
 * then builds both fragments in initView, attaches them to the ViewPager through
 * SearchFragmentAdapter in initListeners, and wires the tab and back clicks in initRequests.
 * updateTabs recolors tab text and underline to match the chosen page. The page-change listener
 * and the tab-click listeners each receive this activity.
 */
package com.briratro.lzn.core.personInfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briratro.lzn.base.BaseFragActivity;
import com.briratro.lzn.core.coupon.fragment.MyCouponBaseFragment;
import com.briratro.lzn.core.search.adapter.SearchFragmentAdapter;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseFragActivity {
	private android.widget.TextView titleLeft;
	private android.widget.TextView titleMiddle;
	private android.widget.TextView titleRight;

	private android.widget.LinearLayout usableLayout;
	private android.widget.LinearLayout expireLayout;
	private android.widget.TextView usableText;
	private android.widget.TextView expireText;
	private TextView usableLine;
	private TextView expireLine;

	private List<Fragment> fragments;
	private FragmentManager fragmentManager;
	private MyCouponBaseFragment usableFragment;
	private MyCouponBaseFragment expiredFragment;
	/**
	 * Package-visible, unlike the other views, so classes in this package can reach it.
	 */
	ViewPager viewPager;

	/**
	 * Index 0 highlights the usable tab in the key color and hides the expired underline with
	 * transparent; any other index highlights the expired tab, so updateTabs(1) and updateTabs(5)
	 * give the same result.
	 */
	void updateTabs(int index) {
		if (index == 0) {
			usableLine.setBackgroundColor(getResources().getColor(R.color.key));
			usableText.setTextColor(getResources().getColor(R.color.key));
			expireText.setTextColor(getResources().getColor(
					R.color.textcolor_757380));
			expireLine.setBackgroundColor(getResources().getColor(
					R.color.transparent));
		} else {
			usableLine.setBackgroundColor(getResources().getColor(
					R.color.transparent));
			usableText.setTextColor(getResources().getColor(
					R.color.textcolor_757380));
			expireText.setTextColor(getResources().getColor(R.color.key));
			expireLine.setBackgroundColor(getResources()
					.getColor(R.color.key));
		}

	}

	@Override
	protected void initView() {
		// 初始化fragment。
		fragments = new ArrayList<Fragment>();
		usableFragment = new MyCouponBaseFragment();
		expiredFragment = new MyCouponBaseFragment();

		// 设置Fragment的参数。
		Bundle bundle = new Bundle();
		bundle.putString(MyCouponBaseFragment.KEY_URL,
				"http://api.shop.example/api/user/getusercoupon");
		usableFragment.setArguments(bundle);
		bundle = new Bundle();
		bundle.putString(MyCouponBaseFragment.KEY_URL,
				"http://api.shop.example/api/user/getusercouponexpired");
		expiredFragment.setArguments(bundle);
		// List order fixes page order: page 0 is the usable fragment and page 1 the expired one,
		// which matches the index that updateTabs expects.
		fragments.add(usableFragment);
		fragments.add(expiredFragment);
		// Must be set before initListeners, which builds the adapter with this manager.
		fragmentManager = getSupportFragmentManager();
	}

	@Override
	protected void initData() {
		titleLeft = (android.widget.TextView) findViewById(R.id.title_left);
		titleMiddle = (android.widget.TextView) findViewById(R.id.title_middle);
		titleRight = (android.widget.TextView) findViewById(R.id.title_right);
		usableLayout = (LinearLayout) findViewById(R.id.usable_ll);
		usableText = (TextView) findViewById(R.id.usable_tv);
		usableLine = (TextView) findViewById(R.id.usable_line);
		expireLayout = (LinearLayout) findViewById(R.id.expire_ll);
		expireText = (TextView) findViewById(R.id.expire_tv);
		expireLine = (TextView) findViewById(R.id.expire_line);
		// 设置viewpager。
		viewPager = (ViewPager) findViewById(R.id.viewpager);
	}

	@Override
	protected void initListeners() {
		titleLeft.setText(R.string.back);
		titleRight.setVisibility(View.GONE);
		titleMiddle.setText(getText(R.string.coupon_title));
		// Keeps one page on each side alive, so with only two tabs both fragments stay created
		// while swiping.
		viewPager.setOffscreenPageLimit(1);
		viewPager.setAdapter(new SearchFragmentAdapter(fragmentManager,
				fragments));
		viewPager.setOnPageChangeListener(new CouponPageChangeListener(this));
	}

	@Override
	protected void initRequests() {
		// 设置tab的监听事件。
		usableLayout.setOnClickListener(new CouponFirstTabClickListener(this));
		// The whole tab layouts take the clicks, not just the text, so the full tab area responds.
		expireLayout.setOnClickListener(new CouponSecondTabClickListener(this));

		// 点击返回
		titleLeft.setOnClickListener(new CouponCloseClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycoupon);
		// initData runs first here; both initData and initView must come before initListeners and
		// initRequests, which need the looked-up views and the fragment list.
		initData();
		initView();
		initListeners();
		initRequests();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}

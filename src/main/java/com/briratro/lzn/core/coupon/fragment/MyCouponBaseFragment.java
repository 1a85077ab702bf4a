/*
 * Fragment that lists the user's coupons from the URL passed in its arguments. onCreateView binds
 * the views, creates the list and adapter, starts the first "back" load from 0 and shows the
 * loading dialog. Pull-refresh and load-more post RefreshTask and LoadMoreTask to the handler.
 * Those tasks call loadCoupons, and CouponListResponseListener merges each reply into the same
 * coupons list and cursors.
 */
package com.briratro.lzn.core.coupon.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.MyCouponActivity;
import com.briratro.lzn.core.personInfo.adapter.CouponAdapter;
import com.briratro.lzn.core.personInfo.model.CouponModel;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

public class MyCouponBaseFragment extends BaseFragment implements XListViewListener {
	/**
	 * Argument key under which the caller must put the list URL before the view is created.
	 */
	public static String KEY_URL = "url";
	private MyCouponActivity myCouponActivity;
	XListViewNew listView;
	CouponAdapter adapter;
	List<CouponModel> coupons = null, newCoupons = null;
	TextView emptyView;
	/**
	 * Paging cursors that the response listener widens: forwardCursor is the smallest forward
	 * value received and backCursor the largest back value. 0 means not set yet.
	 */
	int backCursor = 0, forwardCursor = 0;
	boolean refreshing = true; // true代表刷新，false代表加载更多
	boolean hasMore = true; // 代表还有没有更多的数据要去加载
	/**
	 * Created with the thread's own looper, so tasks posted to it run on the thread that built the
	 * fragment.
	 */
	Handler handler = new Handler();

	/**
	 * Overwritten in initData with the URL from the arguments before any request is sent.
	 */
	private String url = "http://app.example/api/user/getcoupon";
	private void initListeners() {
		listView.setOnItemClickListener(new CouponItemClickListener(this));
	}

	private void bindViews(View view) {
		listView = (XListViewNew) view.findViewById(R.id.xlistview);
		emptyView = (TextView) view.findViewById(R.id.no_coupon);
	}

	private void initListView() {
		// Pull-refresh stays off from the start, and load-more stays off until a reply returns
		// more than 5 coupons.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setAdapter(adapter);
		loadCoupons(0, "back");
		loadingdialog.show();
	}

	private Listener<BaseListModel<CouponModel>> createResponseListener() {
		return new CouponListResponseListener(this);
	}

	private void initData() {
		// The fragment must have an arguments Bundle here, or getArguments() returns null and this
		// call fails. A Bundle without KEY_URL leaves url null.
		url = getArguments().getString(KEY_URL);
		coupons = new ArrayList<CouponModel>();
		adapter = new CouponAdapter(getCustomActivity(), coupons);
	}

	/**
	 * Each call builds a new request with new listeners. With the cursor, id 0 and way "back"
	 * fetch the first page.
	 */
	protected void loadCoupons(int id, String way) {
				executeRequest(new CouponListRequest(this, Method.POST, url, new CouponListType(this)
						.getType(), createResponseListener(), errorListener(), id, way));
	}

	 @Override
	public ErrorListener errorListener() {
		 return new CouponListErrorListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Only MyCouponActivity may host this fragment; attaching it to any other activity throws
		// ClassCastException here.
		myCouponActivity = (MyCouponActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_mycouponbase, container, false);
		// The order matters: initData needs nothing from the views, but initListView needs both
		// listView and the adapter, and initListeners needs listView.
		bindViews(view);
		initData();
		initListView();
		initListeners();
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onLoadMore() {// 加载更多
		// The 200 ms delay lets the footer's loading state show before LoadMoreTask sends the
		// request.
		handler.postDelayed(new LoadMoreTask(this), 200);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onRefresh() {// 刷新列表
		// RefreshTask runs after the same 200 ms delay and inserts newer coupons at the head of
		// the list.
		handler.postDelayed(new RefreshTask(this), 200);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}

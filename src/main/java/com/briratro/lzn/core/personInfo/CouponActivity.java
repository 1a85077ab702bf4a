/*
 * Shows the user's coupons in a pull-to-refresh list filled by a POST request. onCreate runs
 * initView, initData, initListeners and initRequests in that order. The adapter must exist and the
 * annotated views must be injected before initListeners wires up the list and sends the first
 * request. Each reply updates the shared pageIndex, pageSize and hasMore, and refresh and
 * load-more each send a new request after a 200 ms delay.
 */
package com.briratro.lzn.core.personInfo;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.adapter.CouponAdapter;
import com.briratro.lzn.core.personInfo.model.CouponModel;
import com.briratro.lzn.util.ToastUtil;
import com.briratro.lzn.xList.IXListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends Base2Activity implements
		IXListViewListener {

	CouponAdapter adapter;
	public Handler handler = new Handler();
	@ViewInject(R.id.title_right)
	private TextView titleRight;
	@ViewInject(R.id.title_middle)
	private TextView titleMiddle;
	/**
	 * Counts non-empty replies since the last refresh; pageSize holds the total from the previous
	 * reply and stays zero until the first reply arrives.
	 */
	int pageIndex = 0;
	int pageSize = 0;
	List<CouponModel> coupons = null;
	List<CouponModel> usedCoupons = null;
	boolean hasMore = true;
	boolean isRefreshing = true;

	@ViewInject(R.id.coupon_list)
	XListViewNew couponList;

	@ViewInject(R.id.no_coupon)
	TextView noCoupon;

	@OnClick(R.id.title_left)
	public void back(View v) {
		finish();
	}

	private Listener<BaseListModel<CouponModel>> successListener() {
		return new Listener<BaseListModel<CouponModel>>() {

			@Override
			public void onResponse(BaseListModel<CouponModel> response) {
				hideLoading();
				if (null != response.getData() && !response.getData().isEmpty()) {
					// Compares against the previous reply's total, because pageSize is only
					// updated below. The first reply always sets hasMore false because pageSize is
					// 0. Later, with a stored total of 20 and 25 items returned, 1 × 20 < 25 gives
					// true.
					if (pageIndex * pageSize >= response.getData().size()
							|| pageSize == 0) {
						hasMore = false;
					} else {
						hasMore = true;
					}
					noCoupon.setVisibility(View.GONE);
					adapter.setRefresh();
					adapter.fillItems(response.getData());
					pageIndex++;
					pageSize = response.getTotal();
				} else {
					// Shows the empty label only when nothing has been loaded yet, but the toast
					// appears on every empty reply.
					if (pageIndex == 0) {

						noCoupon.setVisibility(View.VISIBLE);
					}
					hasMore = false;
					ToastUtil.showShort(CouponActivity.this, getText(R.string.no_coupon));
				}
				// errorListener calls this too, so the list receives the current flags on both
				// success and failure.
				couponList.refreshState(isRefreshing, hasMore);
			}
		};
	}

	// 请求优惠券列表
	protected void requestCoupons(int id, String way) {
		// The anonymous TypeToken subclass keeps the generic type BaseListModel<CouponModel> for
		// parsing, which a class literal cannot express.
		executeRequest(new CouponListRequest(this, Request.Method.POST, "http://api.deals.example/api/user/getcoupon",
				new TypeToken<BaseListModel<CouponModel>>() {
				}.getType(), successListener(), errorListener(), id,
				way));
	}

	@Override
	public ErrorListener errorListener() {
		return new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {
				hideLoading();
				// Clearing hasMore after a failure blocks load-more until a later reply sets it
				// again.
				hasMore = false;
				couponList.refreshState(isRefreshing, hasMore);
			}
		};
	}

	@Override
	protected void initView() {
		coupons = new ArrayList<CouponModel>();
		adapter = new CouponAdapter(this, coupons);
	}

	@Override
	protected void initData() {
		ViewUtils.inject(this);
	}

	@Override
	protected void initListeners() {
		titleRight.setVisibility(View.GONE);
		titleMiddle.setText(getText(R.string.coupon_title));
		couponList.setPullLoadEnable(false);
		couponList.setPullRefreshEnable(false);
		couponList.setXListViewListener(this);
		couponList.setAdapter(adapter);
		showLoading();
		// The first load passes cursor 0; pull refresh and load more pass 1.
		requestCoupons(0, "back");
	}

	@Override
	protected void initRequests() {
		couponList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Ignores positions past the item count minus headers: with getCount 6 and one
				// header, positions 0 to 5 pass and 6 returns.
				if (position < 0
						|| position > (couponList.getCount() - couponList
								.getHeaderViewsCount())) {
					return;
				}
				ToastUtil.showShort(CouponActivity.this, "领取该优惠券，需要登录");
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupon);
		initView();
		initData();
		initListeners();
		initRequests();
	}

	@Override
	public void onRefresh() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				isRefreshing = true;
				// Resets pageIndex but not pageSize. The next reply then computes 0 × total, which
				// is below any non-empty list size, so hasMore is true unless pageSize is 0.
				pageIndex = 0;
				requestCoupons(1, "back");
			}
		}, 200L);
	}

	@Override
	public void onLoadMore() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Leaves pageIndex as it is, so this reply increments it further.
				isRefreshing = false;
				requestCoupons(1, "back");
			}
		}, 200L);
	}

}

/*
 * Shows a goods item looked up by the code and mall extras. onCreate runs initView, initData,
 * initListeners and initRequests in that order: here the first reads the extras, the second finds
 * the views, the third shows the loading dialog and posts the getgoods request, and the fourth
 * wires the clicks. The response, its type and clicks on shop rows go to separate classes that
 * receive this activity. Buying opens ToBuyActivity with url and title, and the remind text posts
 * setremind.
 */
package com.briratro.lzn.core.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.R;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.core.goods.adapter.ShopAdapter;
import com.briratro.lzn.core.goods.model.GoodsModel;
import com.briratro.lzn.core.loading.LoadingDialog;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.RequestManager;

/**
 * 商品详情: a goods item found by its code and mall, with the prices of the malls that sell it.
 */
public class GoodsActivity extends Base2Activity implements View.OnClickListener {

	/**
	 * code and mall come from the Intent and go with both requests; url and title are read by the
	 * buy click.
	 */
	String code;
	String mall;
	String url;
	String title;
	GoodsModel goodsModel;
	ImageLoader imageLoader;
	LoadingDialog loadingView;
	NetworkImageView goodsImage;
	TextView titleText, priceText, mallNameText, discountText, oldPriceText, rangeText, remindText;
	boolean isRemind;
	View lowestView, shopLabel, shopDivider;
	ImageView remindIcon;
	ShopAdapter shopAdapter;
	ListView shopListView;
	private TextView backView, buyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods);
		initView();
		initData();
		initListeners();
		initRequests();
	}

	@Override
	protected void initView() {
		code = getIntent().getStringExtra("code");
		mall = getIntent().getStringExtra("mall");
		imageLoader = RequestManager.getImageLoader();
		// Must run before initListeners, which shows this dialog.
		loadingView = loadingDialog;
	}

	@Override
	protected void initData() {
		backView = (TextView) findViewById(R.id.goods_back);
		goodsImage = (NetworkImageView) findViewById(R.id.goods_pic);
		titleText = (TextView) findViewById(R.id.goods_intro);
		priceText = (TextView) findViewById(R.id.price);
		mallNameText = (TextView) findViewById(R.id.gomall_tv);
		discountText = (TextView) findViewById(R.id.goods_discount);
		oldPriceText = (TextView) findViewById(R.id.old_price);
		rangeText = (TextView) findViewById(R.id.range_show_tv);
		lowestView = findViewById(R.id.low_price);
		remindText = (TextView) findViewById(R.id.goods_noti_low);
		remindIcon = (ImageView) findViewById(R.id.goods_notify_img);
		shopLabel = findViewById(R.id.goods_shop);
		shopDivider = findViewById(R.id.goods_shop_line);
		shopListView = (ListView) findViewById(R.id.goods_list);
		buyView = (TextView) findViewById(R.id.goods_to_buy);
	}

	@Override
	protected void initListeners() {
		// code and mall were read in initView, which is why that step has to come first.
		loadingView.show();
		executeRequest(new GoodsRequest(this, Request.Method.POST, "http://api.example/api/goods/getgoods",
				new GoodsResponseType(this).getType(), new GoodsResponseListener(this), errorListener(), code, mall));
	}

	@Override
	protected void initRequests() {
		backView.setOnClickListener(this);
		buyView.setOnClickListener(this);
		remindText.setOnClickListener(this);
		shopListView.setOnItemClickListener(new ShopClickListener(this));
	}

	@Override
	public void onClick(View v) {
		// Any click that is neither back nor buy is taken as the remind text, the only other view
		// given this listener.
		if (v == backView) {
			finish();
		} else if (v == buyView) {
			// While url is null the buy tap does nothing.
			if (url != null) {
				Bundle bundle = new Bundle();
				bundle.putString("url", url);
				bundle.putString("title", title);
				startActivity(new Intent(this, ToBuyActivity.class).putExtras(bundle));
			}
		} else {
			// 降价提醒
			executeRequest(new GoodsProductRequest(this, Request.Method.POST, "http://api.example/api/goods/setremind",
					BaseModel.class, new GoodsErrorListener(this), errorListener(), code, mall));
		}
	}

	/**
	 * Makes the shop list as tall as all its rows, as it scrolls with the page.
	 */
	void updateShopListHeight() {
		// Needs shopAdapter set first; the field starts null.
		int height = 0;
		for (int i = 0; i < shopAdapter.getCount(); i++) {
			// Each row is built fresh and measured unconstrained (0 is an UNSPECIFIED
			// MeasureSpec), so the sum is the natural height of all rows.
			View row = shopAdapter.getView(i, null, shopListView);
			row.measure(0, 0);
			height += row.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = shopListView.getLayoutParams();
		// n rows have n - 1 dividers: three rows of 100px with a 1px divider give 302, and an
		// empty adapter gives 0.
		params.height = height + shopListView.getDividerHeight() * Math.max(0, shopAdapter.getCount() - 1);
		shopListView.setLayoutParams(params);
	}
}

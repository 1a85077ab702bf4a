/*
 * Gets a want-buy key with optional brands and a price, loads the brand and price choices from the
 * server into two lists, and sends the user's picks onward. onCreate fixes the order: the intent
 * is read, then views are found, then adapters are made, then the requests are started. The
 * adapters are made before the requests because load keeps a reference to them. The selection
 * flags in the brands and prices lists are set through the adapters and read back by submit.
 */
package com.briratro.lzn.core.select;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response.Listener;
import com.briratro.lzn.R;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.select.adapter.BrandAdapter;
import com.briratro.lzn.core.select.adapter.PriceAdapter;
import com.briratro.lzn.core.select.model.BrandModel;
import com.briratro.lzn.core.select.model.PriceModel;
import com.briratro.lzn.core.select.ui.CleanableEditText;
import com.briratro.lzn.core.siri.TextSiriActivity;
import com.briratro.lzn.volley.GsonRequest;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 我想买: what to buy, with the brands (several) and the price range (one) that suit. The choice
 * goes back to the secretary, or, opened from the buy list (fromIndex), to a new secretary screen.
 */
public class SelectActivity extends Base2Activity implements View.OnClickListener {

	/**
	 * When true, submit starts TextSiriActivity. When false, it returns the picks to the screen
	 * that opened this one.
	 */
	private boolean fromIndex;
	private TextView titleLeft;
	private TextView titleMiddle;
	private TextView submitView;
	private CleanableEditText keyText;
	private ListView brandList;
	private ListView priceList;

	/**
	 * These are shared with the adapters, so they are filled in place and never replaced.
	 */
	final List<BrandModel> brands = new ArrayList<BrandModel>();
	final List<PriceModel> prices = new ArrayList<PriceModel>();
	BrandAdapter brandAdapter;
	PriceAdapter priceAdapter;

	@Override
	protected void initView() {
		fromIndex = getIntent().getBooleanExtra("fromIndex", false);
	}

	@Override
	protected void initData() {
		titleLeft = (TextView) findViewById(R.id.title_left);
		titleMiddle = (TextView) findViewById(R.id.title_middle);
		submitView = (TextView) findViewById(R.id.select_ok_submit);
		keyText = (CleanableEditText) findViewById(R.id.want_bu_clean_et);
		brandList = (ListView) findViewById(R.id.brand_list);
		priceList = (ListView) findViewById(R.id.price_list);
	}

	@Override
	protected void initListeners() {
		titleLeft.setText(getText(R.string.back));
		titleMiddle.setText(getText(R.string.i_want_buy));
		brandAdapter = new BrandAdapter(this, brands);
		brandList.setAdapter(brandAdapter);
		priceAdapter = new PriceAdapter(this, prices);
		priceList.setAdapter(priceAdapter);
		titleLeft.setOnClickListener(this);
		submitView.setOnClickListener(this);
	}

	@Override
	protected void initRequests() {
		// The anonymous TypeToken subclasses keep the generic element type, which erasure would
		// drop from a plain class literal.
		load("http://api.example/api/usershoplist/getbrands",
				new TypeToken<BaseListModel<BrandModel>>() {
				}.getType(), brands, brandAdapter);
		load("http://api.example/api/usershoplist/getprices",
				new TypeToken<BaseListModel<PriceModel>>() {
				}.getType(), prices, priceAdapter);
	}

	/**
	 * Adds the items of a list answer to the list an adapter shows.
	 */
	private <T> void load(String url, Type type, final List<T> items, final BaseAdapter adapter) {
		executeRequest(new GsonRequest<BaseListModel<T>>(Request.Method.GET, url, type,
				new Listener<BaseListModel<T>>() {
					@Override
					public void onResponse(BaseListModel<T> response) {
						// A nonzero ret or a null data list leaves the list unchanged. A failed
						// request goes to the base errorListener().
						if (response.getRet() == 0 && response.getData() != null) {
							// Items are appended, not swapped in, so loading the same list twice
							// would show each item twice.
							items.addAll(response.getData());
							adapter.notifyDataSetChanged();
						}
					}
				}, errorListener()));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select);
		initView();
		initData();
		initListeners();
		initRequests();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.title_left) {
			finish();
		} else if (v.getId() == R.id.select_ok_submit) {
			submit();
		}
	}

	/**
	 * Hands on key, the chosen brands and their ids (comma-separated) and the chosen price.
	 */
	private void submit() {
		String key = keyText.getText().toString().trim();
		// The key is trimmed first, so input that is only spaces is refused and the screen stays
		// open.
		if (TextUtils.isEmpty(key)) {
			ToastUtil.show(this, "请输入你想买的东西");
			return;
		}
		StringBuilder names = new StringBuilder();
		StringBuilder ids = new StringBuilder();
		for (BrandModel brand : brands) {
			if (brand.isSelect()) {
				// Picked brands are joined with commas, and their ids are joined in the same
				// order. Picking brands A (id 3) and B (id 7) gives "A,B" and "3,7". With no pick
				// both are empty.
				names.append(names.length() > 0 ? "," : "").append(brand.getBrand());
				ids.append(ids.length() > 0 ? "," : "").append(brand.getId());
			}
		}
		String price = "";
		for (PriceModel model : prices) {
			if (model.isSelect()) {
				// If several prices are marked, the last one in list order wins. With none marked,
				// price stays empty.
				price = model.getPrice();
			}
		}
		Intent data = new Intent();
		data.putExtra("key", key);
		data.putExtra("brands", names.toString());
		data.putExtra("brandids", ids.toString());
		data.putExtra("price", price);
		// TextSiriActivity reads these extras: from its intent when "key" is present, or in
		// onActivityResult for request code 1.
		if (fromIndex) {
			data.setClass(this, TextSiriActivity.class);
			startActivity(data);
		} else {
			setResult(RESULT_OK, data);
		}
		finish();
	}
}

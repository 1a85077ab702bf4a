package com.briratro.lzn.core.siri;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;
import com.briratro.lzn.R;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.core.loading.LoadingDialog;
import com.briratro.lzn.core.select.model.SelectGoodsModel;
import com.briratro.lzn.core.siri.adapter.SiriAdapter;
import com.briratro.lzn.core.siri.model.GoodsListModel;
import com.briratro.lzn.core.siri.model.SiriModel;
import com.briratro.lzn.db.DbModel;
import com.briratro.lzn.db.DbUtil;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.XListView;
import com.briratro.lzn.xList.XListViewListener;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The secretary that keeps the talk on the phone: rows are saved in a local database, the
 * secretary's rows are played one by one with a pause, and "I want to buy" goes through the brand
 * and price choice of SelectActivity. Goods found are shown as cards.
 */
public class TextSiriActivity extends Base2Activity implements XListViewListener, View.OnClickListener {

	/**
	 * Records read from the database a page.
	 */
	public static int recordCount = 45;
	public static int messageCount;
	/**
	 * Index in siriList of the next row to play.
	 */
	public static volatile int currentIndex;

	SQLiteDatabase database;
	/**
	 * Rows waiting to be played, and played.
	 */
	List<SiriModel> siriList = Collections.synchronizedList(new ArrayList<SiriModel>());
	/**
	 * Rows shown.
	 */
	List<SiriModel> itemList = new ArrayList<SiriModel>();
	SiriAdapter listAdapter;
	XListView listView;
	List<DbModel> localRecords = new ArrayList<DbModel>();
	int page;
	int back, forward;
	boolean loadingMore, firstShow = true;
	volatile boolean stopped;
	Handler handler;
	LoadingDialog loadingView;
	private TextView titleLeft;
	private TextView titleMiddle;

	@Override
	protected void initView() {
		handler = new SiriRefreshHandler(this);
		loadingView = loadingDialog;
		database = openOrCreateDatabase("siri.db", MODE_PRIVATE, null);
		currentIndex = 0;
	}

	@Override
	protected void initData() {
		titleLeft = (TextView) findViewById(R.id.title_left);
		titleMiddle = (TextView) findViewById(R.id.title_middle);
		listView = (XListView) findViewById(R.id.siri_buy_list);
	}

	@Override
	protected void initListeners() {
		titleLeft.setText(getText(R.string.back));
		titleMiddle.setText(getText(R.string.secreter));
		titleLeft.setOnClickListener(this);
		ImageLoader imageLoader = RequestManager.getImageLoader();
		listAdapter = new SiriAdapter(itemList, siriList, this, imageLoader, database);
		listView.setAdapter(listAdapter);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		localRecords = DbUtil.queryRecords(database, page++, recordCount);
		Collections.reverse(localRecords);
		showLocalRecords(localRecords, false, false);
	}

	@Override
	protected void initRequests() {
		new Thread(new SiriPlaybackRunnable(this)).start();
		if (getIntent().hasExtra("key")) {
			requestBrand(getIntent());
		} else {
			executeRequest(new SiriListRequest(this, Request.Method.GET,
					"http://app.example/api/dialog/getdialog?id=" + forward + "&way=forward",
					new DbListTypeToken(this).getType(), new ReverseDataListener(this), new NoDialogErrorListener(this)));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text_siri);
		initView();
		initData();
		initListeners();
		initRequests();
	}

	@Override
	protected void onDestroy() {
		stopped = true;
		database.close();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	/**
	 * Pull down: older rows from the database.
	 */
	@Override
	public void onRefresh() {
		handler.post(new LoadMoreTask(this));
	}

	/**
	 * Pull up: newer rows from the server.
	 */
	@Override
	public void onLoadMore() {
		executeRequest(new SiriListRequest(this, Request.Method.GET,
				"http://app.example/api/dialog/getdialog?id=" + forward + "&way=forward",
				new DbListRefreshTypeToken(this).getType(), new RefreshResponseListener(this), new RefreshErrorListener(this)));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			requestBrand(data);
		}
	}

	/**
	 * Says what the user chose in SelectActivity, and asks the server for the secretary's answer.
	 */
	private void requestBrand(Intent data) {
		String key = data.getStringExtra("key");
		String text = getString(R.string.i_want_buy) + key;
		siriList.add(new SiriModel(1, text));
		saveRecord(database, 1, 0, System.currentTimeMillis() / 1000, text);
		showLoading();
		executeRequest(new SiriBrandRequest(this, Request.Method.POST, "http://app.example/api/usershoplist/wantbuy",
				new DbListTypeToken(this).getType(), new ReverseDataListener(this), new NoDialogErrorListener(this),
				key, data.getStringExtra("brands"), data.getStringExtra("brandids"), data.getStringExtra("price")));
	}

	void appendItems(List list) {
		itemList.addAll(list);
	}

	/**
	 * Records read from the database: shown at once, older ones on top.
	 */
	void showLocalRecords(List<DbModel> records, boolean play, boolean prepend) {
		show(records, play, prepend, new SelectGoodsListTypeToken(this).getType());
		loadingMore = false;
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	/**
	 * The secretary's answer: saved, then played.
	 */
	void showHistoryRecords(List<DbModel> records, boolean play, boolean prepend) {
		loadingView.hide();
		save(records);
		show(records, play, prepend, new SelectGoodsListTypeToken(this).getType());
	}

	/**
	 * Rows the server holds since the last one seen: saved, then played.
	 */
	void showRefreshedRecords(List<DbModel> records, boolean play, boolean prepend) {
		save(records);
		show(records, play, prepend, new SelectGoodsRefreshTypeToken(this).getType());
	}

	private void save(List<DbModel> records) {
		for (DbModel record : records) {
			saveRecord(database, record.getType(), record.getId(), record.getTime(), record.getContent());
		}
	}

	private void show(List<DbModel> records, boolean play, boolean prepend, Type goodsType) {
		List<SiriModel> models = new ArrayList<SiriModel>();
		for (DbModel record : records) {
			forward = Math.max(forward, record.getId());
			Object body = record.getContent();
			if (record.getType() == 3) {
				List<SelectGoodsModel> goods = new Gson().fromJson(record.getContent(), goodsType);
				body = new GoodsListModel(goods);
			} else if (record.getType() == 4) {
				body = Boolean.valueOf(record.getContent());
			}
			models.add(new SiriModel(record.getType(), record.getId(), body, play ? 1000 : 0));
		}
		if (play) {
			siriList.addAll(models);
		} else if (prepend) {
			itemList.addAll(0, models);
			listAdapter.notifyDataSetChanged();
		} else {
			handler.post(new ListUpdateTask(this, models));
		}
	}

	/**
	 * Plays one row (called by the playback thread): the row is shown on the main thread.
	 */
	void showSiriModel(SiriModel model) {
		currentIndex++;
		handler.post(new ListUpdateTask(this, Collections.singletonList(model)));
	}

	void saveRecord(SQLiteDatabase database, int type, int id, long time, String body) {
		DbUtil.insert(database, new DbModel(type, id, time, body));
		messageCount++;
	}
}

/*
 * Chat-style screen. On creation it binds views, picks the bottom bar from the launching intent,
 * builds slide animations, attaches an adapter over a shared item list, sends the first dialog
 * request and then registers click, pull and text listeners. Two bottom bars swap on click, one of
 * them holding the input field. Committing text appends a local item and posts the text to the
 * want-buy endpoint. Responses go to listener objects built with this activity, and a pull on the
 * list asks for dialog again in the chosen direction.
 */
package com.briratro.lzn.core.siri;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.ImageLoader;
import com.briratro.lzn.base.BaseFragActivity;
import com.briratro.lzn.util.ToastUtil2;
import com.briratro.lzn.core.buylist.BuyActivity;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.siri.adapter.MySiriAdapter;
import com.briratro.lzn.core.siri.model.MySiriItem;
import com.briratro.lzn.core.siri.ui.CustomRelativeLayout;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.HeaderStateCallback;
import com.briratro.lzn.xList.XListView;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SiriActivity extends BaseFragActivity implements
		View.OnClickListener, HeaderStateCallback {

	private CustomRelativeLayout customLayout;
	private TextView titleLeft;
	private ImageView titleRightIcon;
	private TextView titleMiddle;
	private LinearLayout bottomInnerLayout1;
	private RelativeLayout bottomInnerLayout2;
	private LinearLayout wantBuyLayout1, wantBuyLayout2;
	EditText writeEditText;
	Button commitButton;
	private LinearLayout billLayout;
	TextView transparentView;
	XListView siriList;

	MySiriAdapter adapter;
	/**
	 * Backing list handed to the adapter in initView; adding to it and then calling
	 * notifyDataSetChanged is how new messages reach the screen.
	 */
	List<MySiriItem> items;

	private ImageLoader imageLoader;

	/**
	 * Last committed text, trimmed; commitInput sends this value without the prefix that the list
	 * item shows.
	 */
	private String inputText = "";

	BaseListModel<MySiriItem> listModel = null;

	/**
	 * Sent with way "back" on the first request and on pulls while isBack is true; forwardId goes
	 * with "forward" otherwise.
	 */
	int pageId = 0;

	int forwardId = 0;
	boolean isBack = true;

	Handler handler = new Handler();

	/**
	 * Built in initAnimations, which onCreate runs before initRequests attaches the click
	 * listener, so the animations exist before onClick can use them.
	 */
	private TranslateAnimation slideInAnimation = null;
	private TranslateAnimation slideOutAnimation = null;
	private int animationDuration = 300;

	private boolean isFromWantBuy = false;

	/**
	 * Queues a GET for dialog items that puts the id and the direction string in the query;
	 * results go to the objects from dialogSuccessListener and dialogErrorListener.
	 */
	private void requestDialog(int id, String way) {
		executeRequest(new DialogRequest(SiriActivity.this, Request.Method.GET,
				"http://api.example/api/dialog/getdialognew?id=" + id + "&way=" + way,
				new DialogTypeToken(SiriActivity.this).getType(),
				dialogSuccessListener(), dialogErrorListener()));
	}

	/**
	 * Unlike requestDialog, the typed text is not put in the URL but passed to the request object
	 * as key for the POST.
	 */
	private void requestWantBuy(final String key) {
		// 使用POST方式
		String url = "http://api.example/api/usershoplist/wantbuynew";
		executeRequest(new WantBuyRequest(SiriActivity.this,
				Request.Method.POST, url,
				new WantBuyTypeToken(SiriActivity.this).getType(),
				wantBuySuccessListener(), wantBuyErrorListener(), key));
	}

	/**
	 * Slide-in starts one own height below its place (Y 1.0) and ends in place (Y 0.0); slide-out
	 * goes from place down one height, and both last animationDuration, 300 ms.
	 */
	private void initAnimations() {
		slideInAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		slideOutAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 1.0f);
		slideInAnimation.setDuration(animationDuration);
		slideOutAnimation.setDuration(animationDuration);
	}

	/**
	 * Each factory hands the new listener this activity.
	 */
	private Listener<BaseListModel<MySiriItem>> dialogSuccessListener() {
		return new DialogResponseListener(this);
	}

	private ErrorListener dialogErrorListener() {
		return new DialogErrorListener(this);
	}

	private Listener<BaseListModel<MySiriItem>> wantBuySuccessListener() {
		return new WantBuyResponseListener(this);
	}

	private ErrorListener wantBuyErrorListener() {
		return new WantBuyErrorListener(this);
	}

	/**
	 * Asks the input method manager whether it is active; onClick checks this before hiding the
	 * keyboard.
	 */
	private boolean isInputMethodActive() {
		InputMethodManager inputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		return inputMethodManager.isActive();
	}

	/**
	 * Flips the soft keyboard: it is shown with no flags when hidden and hidden with
	 * HIDE_NOT_ALWAYS when shown.
	 */
	private void toggleInputMethod() {
		InputMethodManager inputMethodManager = (InputMethodManager) SiriActivity.this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * The field is cleared before the check, so even blank input empties it, and empty text only
	 * shows a toast. Otherwise a type-1 item with the prefixed text and a seconds timestamp (5,432
	 * ms gives 5) is appended and drawn before the POST goes out, so it shows without waiting for
	 * a reply.
	 */
	private void commitInput() {
		inputText = writeEditText.getText().toString().trim();
		writeEditText.setText(null);
		if (TextUtils.isEmpty(inputText)) {
			ToastUtil2.show(SiriActivity.this, "请输入有效字符");
		} else {
			Date date = new Date();
			Long millis = date.getTime();
			MySiriItem item = new MySiriItem(1, millis / 1000, "我想买"
					+ inputText);
			items.add(item);
			adapter.notifyDataSetChanged();
			requestWantBuy(inputText);
		}
	}
	
	/**
	 * Needs siriList from initData. It creates the shared list and adapter, then asks for the
	 * first page with pageId (0 at start) and way "back".
	 */
	@Override
	protected void initView() {
		imageLoader = RequestManager.getImageLoader();
		items = new ArrayList<MySiriItem>();
		adapter = new MySiriAdapter(items, this, imageLoader);
		
		siriList.setAdapter(adapter);
		// 初始化界面
		requestDialog(pageId, "back");
	}
	
	/**
	 * Looks up the views and sets the back label; every later init step uses these fields, so
	 * onCreate calls this first.
	 */
	@Override
	protected void initData() {
		customLayout = (CustomRelativeLayout) findViewById(R.id.customlayout);
		titleLeft = (TextView) findViewById(R.id.title_left);
		titleLeft.setText("返回");
		titleRightIcon = (ImageView) findViewById(R.id.title_right_iv);
		titleMiddle = (TextView) findViewById(R.id.title_middle);
		bottomInnerLayout1 = (LinearLayout) findViewById(R.id.bottom_inner_layout_1);
		bottomInnerLayout2 = (RelativeLayout) findViewById(R.id.bottom_inner_layout_2);
		wantBuyLayout1 = (LinearLayout) findViewById(R.id.wantbuy1);
		wantBuyLayout2 = (LinearLayout) findViewById(R.id.wantbuy2);
		writeEditText = (EditText) findViewById(R.id.write_et);
		commitButton = (Button) findViewById(R.id.commit_bt);
		commitButton.setBackgroundResource(R.drawable.btn_siri_commit_d);
		siriList = (XListView) findViewById(R.id.siri_list);
		billLayout = (LinearLayout) findViewById(R.id.layout_bill);
		transparentView = (TextView) findViewById(R.id.transparentTv);
	}
	
	/**
	 * The launching intent must carry extras, since getExtras is used without a check. With the
	 * isFromIWantBuy flag set, the input bar shows at once and the field gets focus; otherwise the
	 * button bar shows.
	 */
	@Override
	protected void initListeners() {
		titleMiddle.setText(getResources().getText(R.string.secreter));

		titleRightIcon.setVisibility(View.GONE);

		isFromWantBuy = getIntent().getExtras().getBoolean("isFromIWantBuy");// 是否为直接从我要买界面跳转过来

		if (isFromWantBuy) {
			bottomInnerLayout1.setVisibility(View.GONE);
			bottomInnerLayout2.setVisibility(View.VISIBLE);
			writeEditText.requestFocus();
		} else {
			bottomInnerLayout1.setVisibility(View.VISIBLE);
			bottomInnerLayout2.setVisibility(View.GONE);
		}
		siriList.setPullLoadEnable(false);
		transparentView.setVisibility(View.VISIBLE);
	}

	/**
	 * Besides the size listener and the text watcher, all clickable views, the list's pull
	 * callback and the text watcher route to this activity.
	 */
	@Override
	protected void initRequests() {
		// 设置尺寸改变监听
		customLayout.setOnSizeChangedListener(new SizeChangedListener(this));

		titleLeft.setOnClickListener(this);
		titleRightIcon.setOnClickListener(this);

		wantBuyLayout1.setOnClickListener(this);
		wantBuyLayout2.setOnClickListener(this);

		writeEditText.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		siriList.setXListViewListener(this);
		billLayout.setOnClickListener(this);
		transparentView.setOnClickListener(this);

		writeEditText.addTextChangedListener(new InputTextWatcher(this));
		
	}

	/**
	 * isBack decides the request: true sends pageId with "back", false sends forwardId with
	 * "forward".
	 */
	@Override
	public void onPullStart() {
		if (isBack) {
			requestDialog(pageId, "back");
		} else {
			requestDialog(forwardId, "forward");
		}
	}

	@Override
	public void onPullEnd() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			finish();
			break;
		case R.id.transparentTv:
			toggleInputMethod();
			break;
		// Swaps to the input bar: bar 1 slides out, bar 2 slides in, the field takes focus and the
		// keyboard is toggled open.
		case R.id.wantbuy1:
			bottomInnerLayout1.startAnimation(slideOutAnimation);
			bottomInnerLayout1.setVisibility(View.GONE);
			bottomInnerLayout2.startAnimation(slideInAnimation);
			bottomInnerLayout2.setVisibility(View.VISIBLE);
			writeEditText.requestFocus();
			toggleInputMethod();
			break;
		case R.id.layout_bill:
			startActivity(new Intent(SiriActivity.this, BuyActivity.class));
			break;
		// Reverse swap back to the button bar; the keyboard is hidden only if the manager reports
		// it active.
		case R.id.wantbuy2:
			bottomInnerLayout1.startAnimation(slideInAnimation);
			bottomInnerLayout1.setVisibility(View.VISIBLE);
			bottomInnerLayout2.startAnimation(slideOutAnimation);
			bottomInnerLayout2.setVisibility(View.GONE);
			if (isInputMethodActive()) {
				InputMethodManager inputMethodManager = (InputMethodManager) this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(bottomInnerLayout1.getWindowToken(),
						0);
			}
			break;
		case R.id.commit_bt:
			commitInput();
			break;
		default:
			break;
		}
	}

	/**
	 * Order matters: views are found, then configured, animations are built, the adapter and first
	 * request are set up, and only then are listeners attached.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_siri);
		showLoading();
		initData();
		initListeners();
		initAnimations();
		initView();
		initRequests();
	}

}

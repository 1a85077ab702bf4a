/*
 * Shows the users that a given user follows, or the users following them, in a paged list whose
 * rows can toggle follow state. start passes the mode and user id as extras. onCreate then runs
 * four steps in order. initView picks the list endpoint, initData finds the views, initListeners
 * sets titles and requests the first page, and initRequests wires the click handlers. Later pages
 * are asked for in "forward" direction from the list's load-more callback, starting at the offset
 * field.
 */
package com.briratro.lzn.core.display;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.core.display.adapter.RelationAdapter;
import com.briratro.lzn.core.display.model.RelationModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注/我的粉丝
 */
public class RelationActivity extends Base2Activity implements XListViewListener {

	private TextView titleLeftView, titleMiddleView;
	private ImageView titleRightIcon;
	XListViewNew listView;
	TextView noDataView;

	List<RelationModel> relations;
	RelationAdapter relationAdapter;
	/**
	 * Cleared at the start of every loadMore call.
	 */
	boolean hasMore = true;
	boolean isFirstLoad = true;
	private boolean isFromFollow = true;
	/**
	 * Overwritten in initView according to the follow or fans mode.
	 */
	private String requestUrl = "http://api.deals.example/api/shaidan/getuserfollow";
	String userId = "";
	int pageIndex = 0;
	/**
	 * Passed as the id of the next "forward" page request in loadMore.
	 */
	int offset = 0;

	/**
	 * Posts a list request carrying id and way; the typed result goes to
	 * RelationListResponseListener and failures go to the base error listener.
	 */
	private void loadRelationList(final int id, String way) {
		RelationListRequest request = new RelationListRequest(this, Method.POST, requestUrl,
				new RelationListTypeToken(this).getType(),
				createListListener(), errorListener(), id, way);
		executeRequest(request);
	}

	/**
	 * The extra keys written here are the ones initView reads back.
	 */
	public static void start(Context context, boolean isFromFollow, String userId) {
		Intent starter = new Intent(context, RelationActivity.class);
		starter.putExtra("isFromFollow", isFromFollow);
		starter.putExtra("mUserId", userId);
		context.startActivity(starter);
	}

	/**
	 * The follow action and row position go to both the success and the error listener, so either
	 * one can act on the same row.
	 */
	void toggleFollow(String userId,final int action,final int position) {
		// The response is parsed as a string model; the request carries the target user id and the
		// action code.
		String url = "http://api.deals.example/api/shaidan/setuserfollow";
		Type type = new StringModelTypeToken(this).getType();
		Listener<BaseModel<String>> listener = createFollowListener(position,action);
		ErrorListener errorListener = createErrorListener(position,action);
		RelationFollowRequest request = new RelationFollowRequest(this, Method.POST, url, type, listener,
				errorListener, userId, action);
		executeRequest(request);
	}

	private Listener<BaseModel<String>> createFollowListener(final int position, final int action) {
		return new FollowResponseListener(this, action, position);
	}

	private Listener<BaseListModel<RelationModel>> createListListener() {
		return new RelationListResponseListener(this);
	}

	private void loadMore() {
		hasMore = false;
		// 只有一条或没有数据时不请求
		if (relations.size() <= 1) {
			return;
		} else {
			// The offset field marks where the next page starts.
			loadRelationList(offset, "forward");
		}
	}
	public Response.ErrorListener createErrorListener(final int position, final int action){
		return new FollowErrorListener(this,action,position);
	}
	@Override
	protected void initView() {
		// An empty or absent user id means the lists belong to the viewer; initListeners picks
		// "my" or "TA" titles on it.
		userId = getIntent().getStringExtra("mUserId");
		isFromFollow = getIntent().getBooleanExtra("isFromFollow", true);
		if (isFromFollow) {
			requestUrl = "http://api.deals.example/api/shaidan/getuserfollow";
		} else {
			requestUrl = "http://api.deals.example/api/shaidan/getuserfans";
		}
		relations = new ArrayList<RelationModel>();
	}

	@Override
	protected void initData() {
		titleLeftView = (TextView) findViewById(R.id.title_left);
		titleMiddleView = (TextView) findViewById(R.id.title_middle);
		titleRightIcon = (ImageView) findViewById(R.id.title_right_iv);
		listView = (XListViewNew) findViewById(R.id.xlistview);
		noDataView = (TextView) findViewById(R.id.nodata_tv);
	}

	@Override
	protected void initListeners() {
		titleLeftView.setText(getResources().getString(R.string.back));
		if (TextUtils.isEmpty(userId)) {
			if (isFromFollow) {
				titleMiddleView.setText("我的关注");
			} else {
				titleMiddleView.setText("我的粉丝");
			}
		} else {
			if (isFromFollow) {
				titleMiddleView.setText("TA的关注");
			} else {
				titleMiddleView.setText("TA的粉丝");
			}
		}
		if (isFromFollow) {
			noDataView.setText("暂时还没有关注哦");
		} else {
			noDataView.setText("暂时还没有粉丝哦");
		}
		titleRightIcon.setVisibility(View.GONE);
		// The list and empty text stay hidden, and pull refresh and pull load are off, until the
		// first page's response is handled.
		noDataView.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setSelector(getResources().getDrawable(R.drawable.trans));
		// The adapter wraps the same relations list instance created in initView, so rows added to
		// it appear after a data change notice.
		relationAdapter = new RelationAdapter(relations, this);
		listView.setAdapter(relationAdapter);
		ActivityStats.recordView();
		// First page starts at id 0 in "back" direction.
		loadRelationList(0, "back");
	}

	@Override
	protected void initRequests() {
		// Attaches click handlers, despite the method name; it uses relationAdapter, which
		// initListeners creates, so that step must run first.
		titleLeftView.setOnClickListener(new FinishClickListener(this));
		relationAdapter.setListener(new FollowToggleListener(this));
		listView.setOnItemClickListener(new RelationItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_relation);
		initView();
		initData();
		initListeners();
		initRequests();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onLoadMore() {
		loadMore();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Does nothing; pull refresh is disabled in initListeners.
	 */
	@Override
	public void onRefresh() {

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

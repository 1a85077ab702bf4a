/*
 * Message center screen that clears the stored unread count, then fetches the user's messages page
 * by page into an XListViewNew. onCreate runs initView, which creates the backing list; then
 * initData, which does the xUtils view injection; then initListeners, which sets up the title bar
 * and list, binds MessageAdapter to that same list and requests the first page. Replies go to
 * MessageListListener. Taps on links inside message text reach MessageUrlHandler through the
 * adapter.
 */
package com.briratro.lzn.core.personInfo;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.adapter.MessageAdapter;
import com.briratro.lzn.core.personInfo.model.MessageModel;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends Base2Activity implements
		XListViewListener {

	@ViewInject(R.id.title_left)
	private android.widget.TextView titleLeft;
	@ViewInject(R.id.title_middle)
	private android.widget.TextView titleMiddle;
	@ViewInject(R.id.title_right)
	private android.widget.TextView titleRight;
	// 公告列表的listView。
	@ViewInject(R.id.message_list_view)
	XListViewNew messageListView;
	@ViewInject(R.id.nodata_tv)
	TextView noDataTv;
	List<MessageModel> messages;
	MessageAdapter adapter;
	/**
	 * Starts true for the first load and is set to false by loadMoreMessages before each further
	 * page request.
	 */
	boolean refreshing = true;
	boolean hasMore = true;
	/**
	 * Paging bounds read by loadMoreMessages: with maxPage 1 and currentPage 2, a load-more marks
	 * the list as having no more data and sends no request.
	 */
	int maxPage = 1;
	int currentPage = 1;
	/**
	 * Created along with the activity and handed to the adapter in initListeners, so taps on links
	 * in message text are opened from this screen.
	 */
	private Handler handler = new MessageUrlHandler(this);

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		loadMoreMessages();
	}

	private Response.Listener<BaseListModel<MessageModel>> createResponseListener() {
		return new MessageListListener(this);
	}

	private void loadMoreMessages() {
		refreshing = false;
		// Load-more acts only once more than one message is loaded; with 0 or 1 messages it
		// neither sends a request nor changes the no-more-data flag.
		if (messages.size() > 1) {
			if (currentPage <= maxPage) {
				loadPage(currentPage);
			} else {
				hasMore = false;
				messageListView.setHasMoreData(hasMore);
			}
		}
	}

	/**
	 * 读取读一页的内容
	 * 
	 * @param page
	 *            要读取的页面page号
	 */
	protected synchronized void loadPage(final int page) {
		// The page number is appended to the URL path, and the Gson type token tells the request
		// to parse the reply as a BaseListModel of MessageModel.
		executeRequest(new MessageListRequest(this, Request.Method.GET,
				"http://api.shop.example/api/user/getmessage/" + page, new MessageListTypeToken(
						this).getType(), createResponseListener(),
				errorListener()));
	}

	// 点击返回按钮
	@OnClick(R.id.title_left)
	public void back(View v) {
		finish();
	}

	@Override
	protected void initView() {
		// Has to exist before initListeners, which gives this same list instance to the adapter.
		messages = new ArrayList<MessageModel>();
		// 把用户未读的消息数，设置为0
		PrefsUtil.putInt(MessageCenterActivity.this, "un_read", 0,
				"userInfo");
	}

	@Override
	protected void initData() {
		// Injection fills every @ViewInject field, so it must come before initListeners touches
		// the views; onCreate keeps that order.
		ViewUtils.inject(this);
	}

	@Override
	protected void initListeners() {
		// 设置xListView的相关参数.
		titleLeft.setText(getResources().getText(R.string.me));
		titleMiddle.setText(getResources().getString(R.string.message_center));
		titleRight.setVisibility(View.GONE);
		noDataTv.setVisibility(View.GONE);
		// The list and the no-data text both start hidden, and pull-to-refresh and pull-to-load
		// start disabled.
		messageListView.setVisibility(View.GONE);
		messageListView.setPullLoadEnable(false);
		messageListView.setPullRefreshEnable(false);
		messageListView.setXListViewListener(this);
		adapter = new MessageAdapter(MessageCenterActivity.this, messages,
				handler, messageListView);
		messageListView.setAdapter(adapter);

		// 显示Loading加载动画。
		showLoading();
		// The first page is requested right after showLoading, so the loading animation covers the
		// first fetch.
		loadPage(currentPage);
	}

	@Override
	protected void initRequests() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_center);
		initView();
		initData();
		initListeners();
		initRequests();
	}
}

/*
 * Builds the home tab: a list of picks whose header holds the banners, three campaign images, the
 * headline ticker and the entry buttons. onCreateView finds the views, attaches the adapter and
 * click ids, and runs DelayedReloadTask straight away; refresh posts the same task again later.
 * Each load method sends one request, and its listener class, which holds this fragment, fills the
 * package fields (banners, campaign URLs, pickList, the paging ids, the flags) and calls
 * updateBanners, showToutiao or onSignSuccess. A result from FilterActivity replaces tags, clears
 * the picks and reloads. onDestroyView stops posted tasks and the banner auto-scroll.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.R;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.UrlOpener;
import com.briratro.lzn.core.index_new.FilterActivity;
import com.briratro.lzn.core.index_new.adapter.BannerAdapter;
import com.briratro.lzn.core.index_new.adapter.PickAdapter;
import com.briratro.lzn.core.index_new.model.BannerModel;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.index_new.model.ToutiaoModel;
import com.briratro.lzn.core.login.LoginChecker;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.search.SearchActivity;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.stack.UserPrefs;
import com.briratro.lzn.ui.AutoTextView;
import com.briratro.lzn.ui.bannerview.CircleFlowIndicator;
import com.briratro.lzn.ui.bannerview.ViewFlow;
import com.briratro.lzn.util.DensityUtil;
import com.briratro.lzn.volley.GsonRequest;
import com.briratro.lzn.volley.NetworkImageView2;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页：banner、专题、头条、置顶精选和精选列表（按标签筛选），小秘书、购物清单、签到入口。
 */
public class FragmentIndex extends BaseFragment implements XListViewListener, View.OnClickListener {

	/**
	 * The base URL for every request in this class except sign, which goes to another host.
	 */
	static final String HOST = "http://app.example/api/";

	Logger logger = new Logger("FragmentIndex");
	Handler mHandler = new Handler();
	ImageLoader imageLoader;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	XListViewNew listView;
	SwipeRefreshLayout refreshLayout;
	PickAdapter pickAdapter;
	List<PickModel> pickList = new ArrayList<PickModel>();
	/**
	 * The paging cursors of the pick list. backId and forwardId both 0 means start from the top,
	 * which is what resetPicks sets.
	 */
	int backId = 0;
	int forwardId = 0;

	boolean isRefreshing = false;
	boolean requestFinished = true;
	boolean needReload = false;
	boolean hasMoreData = true;
	boolean skipRefreshToast = true;
	boolean insertAtTop = false;
	boolean hasTopPick = false;
	/**
	 * Guards sign. It is cleared when a sign request goes out so that repeated taps send nothing,
	 * and nothing in this class sets it back.
	 */
	boolean signEnabled = true;
	/**
	 * The selected tags, or "" if none. Read from the "tag" preference on creation and replaced by
	 * a filter result.
	 */
	String tags = "";

	View headerLayout;
	View bannerLayout;
	View bannerIndicator;
	ViewFlow bannerView;
	List<BannerModel> banners;
	NetworkImageView2 campaignImage1;
	NetworkImageView2 campaignImage2;
	NetworkImageView campaignImage3;
	String campaignUrl1;
	String campaignUrl2;
	String campaignUrl3;
	TextView searchHint;
	TextView pushCountText;
	TextView shopListCountText;
	TextView signView;

	AutoTextView toutiaoView;
	/**
	 * The ticker's counters, both set back to 0 whenever showToutiao gets a new list.
	 */
	int toutiaoCount = 0;
	int toutiaoIndex = 0;
	private ToutiaoSwitchTask toutiaoTask;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_index, container, false);
		View header = inflater.inflate(R.layout.index_header, null);
		imageLoader = RequestManager.getImageLoader();
		// Restores the tags from the last session before the first load uses them.
		tags = PrefsUtil.getString(getCustomActivity(), "tag", "");

		refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
		listView = (XListViewNew) view.findViewById(R.id.home_list_view);
		signView = (TextView) view.findViewById(R.id.ring);
		searchHint = (TextView) view.findViewById(R.id.search_title);
		headerLayout = header.findViewById(R.id.campaign_ll);
		bannerLayout = header.findViewById(R.id.banner_parent);
		bannerView = (ViewFlow) header.findViewById(R.id.viewflow);
		bannerIndicator = header.findViewById(R.id.viewflowindicator);
		campaignImage1 = (NetworkImageView2) header.findViewById(R.id.the_gift);
		campaignImage2 = (NetworkImageView2) header.findViewById(R.id.only_you);
		campaignImage3 = (NetworkImageView) header.findViewById(R.id.campaign3);
		pushCountText = (TextView) header.findViewById(R.id.message_num);
		shopListCountText = (TextView) header.findViewById(R.id.buy_list);
		toutiaoView = (AutoTextView) header.findViewById(R.id.toutiaoAv);

		pickAdapter = new PickAdapter(getCustomActivity(), pickList, imageLoader);
		listView.addHeaderView(header);
		// XListView's own pull features are off; refreshing comes from the SwipeRefreshLayout
		// instead.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		listView.setAdapter(pickAdapter);
		listView.setOnItemClickListener(new IndexItemClickListener(this));
		refreshLayout.setOnRefreshListener(new IndexRefreshListener(this));

		// These ids are in the fragment layout and the next group is in the header, so each group
		// is looked up in its own view.
		int[] clickable = {R.id.ring, R.id.search_title, R.id.index_want_buy};
		for (int id : clickable) {
			view.findViewById(id).setOnClickListener(this);
		}
		int[] headerClickable = {R.id.tell_me, R.id.to_buy, R.id.filter_tv, R.id.the_gift, R.id.only_you,
				R.id.campaign3, R.id.toutiaoAv};
		for (int id : headerClickable) {
			header.findViewById(id).setOnClickListener(this);
		}

		// run() performs the first load immediately on this thread, while refresh posts the same
		// task to run later.
		new DelayedReloadTask(this).run();
		loadingdialog.show();
		return view;
	}

	/**
	 * A density above 700 asks for "l" images and anything else asks for "i". For example, 720
	 * gives "l" and 480 gives "i".
	 */
	private String spe() {
		return DensityUtil.getDensity(getCustomActivity()) > 700 ? "l" : "i";
	}

	void loadBanners() {
		executeRequest(new BannerListRequest(this, Request.Method.POST, HOST + "other/getbanner",
				new BannerListType(this).getType(), new IndexBannerListener(this), new IndexBannerErrorListener(this), spe()));
	}

	void loadCampaigns() {
		executeRequest(new CampaignListRequest(this, Request.Method.POST, HOST + "other/getzhuanti",
				new CampaignListType(this).getType(), new IndexCampaignListener(this), new IndexLayoutErrorListener(this), spe()));
	}

	void loadToutiao() {
		executeRequest(new GsonRequest<BaseListModel<ToutiaoModel>>(Request.Method.GET, HOST + "other/gettoutiao",
				new ToutiaoListType(this).getType(), new ToutiaoResponseListener(this), new ToutiaoErrorListener(this)));
	}

	void loadTopPick() {
		executeRequest(new PickRequest(this, Request.Method.GET, HOST + "product/gettoppick",
				new PickType(this).getType(), new IndexPickListener(this), new IndexNoOpErrorListener(this)));
	}

	/**
	 * id is the paging cursor and way is the direction; both are passed to PickListRequest.
	 */
	void loadPickList(int id, String unused, String way) {
		executeRequest(new PickListRequest(this, Request.Method.POST, HOST + "product/getpick",
				new PickListType(this).getType(), new PickResponseListener(this), new IndexErrorListener(this), id, way));
	}

	/**
	 * Asks for the counts and then the profile. The two requests run independently of each other.
	 */
	void loadUserData() {
		executeRequest(new IndexCountRequest(this, Request.Method.GET, HOST + "user/getcount",
				new IndexCountTypeToken(this).getType(), new IndexCountListener(this), new IndexNoOpErrorListener(this)));
		refreshProfile();
	}

	void refreshProfile() {
		executeRequest(new IndexProfileRequest(this, Request.Method.GET, HOST + "user/get",
				new IndexProfileTypeToken(this).getType(), new IndexProfileListener(this), new IndexNoOpErrorListener(this)));
	}

	void refresh() {
		// Posting makes the reload run after the current event finishes, for example after
		// resetPicks has emptied the list.
		mHandler.post(new DelayedReloadTask(this));
	}

	void updateBanners() {
		// Looping is turned on only when there are two or more banners. BannerClickListener wraps
		// the raw looping position back by the banner count.
		bannerView.setAdapter(new BannerAdapter(getCustomActivity(), banners, imageLoader).setLooping(banners.size() > 1));
		bannerView.setFlowIndicator((CircleFlowIndicator) bannerIndicator);
		bannerView.startAutoScroll();
	}

	void showToutiao(List<ToutiaoModel> list) {
		// Any pending switch from an earlier list is removed first, so only one ticker task is
		// ever queued. An empty list stops the switching and leaves the current text showing.
		mHandler.removeCallbacks(toutiaoTask);
		if (list.isEmpty()) {
			return;
		}
		toutiaoCount = 0;
		toutiaoIndex = 0;
		toutiaoView.setCurrentLabel(list.get(0).getLabel());
		toutiaoView.setCurrentText(list.get(0).getTitle());
		toutiaoView.setUrl(list.get(0).getUrl());
		toutiaoTask = new ToutiaoSwitchTask(this, list);
		// The first switch happens after 5 seconds. The task carries the list with it.
		mHandler.postDelayed(toutiaoTask, 5000L);
	}

	void onSignSuccess() {
		signView.setText(R.string.sign_every);
		signView.setSelected(true);
	}

	private void sign() {
		// Taps do nothing while the flag is cleared.
		if (signEnabled) {
			signEnabled = false;
			loadingdialog.show();
			executeRequest(new IndexBaseModelRequest(this, Request.Method.POST, "http://api.example/api/user/sign",
					BaseModel.class, new IndexSignListener(this), new IndexAuthErrorListener(this)));
		}
	}

	/**
	 * Clears the picks and the paging state so that the reload starts from the top.
	 */
	private void resetPicks() {
		pickList.clear();
		pickAdapter.notifyDataSetChanged();
		hasTopPick = false;
		hasMoreData = true;
		backId = 0;
		forwardId = 0;
		refresh();
	}

	@Override
	public void onClick(View v) {
		Activity activity = getCustomActivity();
		switch (v.getId()) {
			case R.id.ring:
				// When not logged in, LoginChecker is given no callback, so no sign-in request
				// follows the login.
				if (UserPrefs.isLogin(activity)) {
					sign();
				} else {
					new LoginChecker(activity, null).checkLogin();
				}
				break;
			case R.id.search_title:
				SearchActivity.startWithState(activity, 1);
				break;
			case R.id.tell_me:
				new LoginChecker(activity, new IndexSiriLoginCallback(this)).checkLogin();
				break;
			case R.id.index_want_buy:
				new LoginChecker(activity, new IndexSiriWantBuyLoginCallback(this)).checkLogin();
				break;
			case R.id.to_buy:
				new LoginChecker(activity, new IndexBuyLoginCallback(this)).checkLogin();
				break;
			case R.id.filter_tv:
				// Uses request code 1. onActivityResult does not check the code and relies on the
				// isFilter extra instead.
				startActivityForResult(new Intent(activity, FilterActivity.class), 1);
				break;
			case R.id.the_gift:
				UrlOpener.open(activity, campaignUrl1);
				break;
			case R.id.only_you:
				UrlOpener.open(activity, campaignUrl2);
				break;
			case R.id.campaign3:
				UrlOpener.open(activity, campaignUrl3);
				break;
			case R.id.toutiaoAv:
				UrlOpener.open(activity, toutiaoView.getUrl());
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Needs RESULT_OK, non-null data and isFilter set to true. The returned "tag" value then
		// replaces tags.
		if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("isFilter", false)) {
			tags = data.getStringExtra("tag");
			resetPicks();
		}
	}

	@Override
	public void onRefresh() {
		refresh();
	}

	@Override
	public void onLoadMore() {
		// Marks the coming load as a paged load for IndexReloadTask.
		needReload = true;
		mHandler.post(new IndexReloadTask(this));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Removes every posted task, including the reload and the ticker, so none of them touch
		// the views after they are destroyed.
		mHandler.removeCallbacksAndMessages(null);
		bannerView.stopAutoScroll();
	}
}

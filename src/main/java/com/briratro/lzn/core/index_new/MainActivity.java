/*
 * Hosts the app's four bottom tabs as fragments in one container and switches between them with
 * FragmentTransaction show and hide. It keeps two bottom bars that are restyled separately: one of
 * text tabs with icons and one of images. onCreate starts push, update checks, optional location
 * and a service, then runs initData (find views), initAnimations, initView (read intent extras,
 * build the four fragments, request bar resources), initListeners (commit the starting tab and
 * fire more requests) and initRequests (attach click listeners); each step relies on fields set by
 * the earlier ones. The currentTab field is shared by the show methods and by state save and
 * restore, and stops the same tab from being committed twice in a row. Several Volley requests
 * report to listener objects built with this activity.
 */
package com.briratro.lzn.core.index_new;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.R;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.igexin.sdk.PushManager;
import com.briratro.lzn.base.BaseFragActivity;
import com.briratro.lzn.util.DensityUtil;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.util.ToastUtil;
import com.briratro.lzn.common.util.CacheDirs;
import com.briratro.lzn.core.guide.IndicatedActivity;
import com.briratro.lzn.core.guide.IndicatedActivity_Camera;
import com.briratro.lzn.core.guide.IndicatedActivity_Search;
import com.briratro.lzn.core.html.HtmlActivity;
import com.briratro.lzn.core.index_new.fragment.DisplayFragment;
import com.briratro.lzn.core.index_new.fragment.FragmentIndex;
import com.briratro.lzn.core.index_new.fragment.FragmentInfo;
import com.briratro.lzn.core.index_new.fragment.LiveFragment;
import com.briratro.lzn.core.index_new.model.BarResModel;
import com.briratro.lzn.core.index_new.model.HomeCampaingModel;
import com.briratro.lzn.core.index_new.model.ProfileModel;
import com.briratro.lzn.core.index_new.utils.ResourceDownloader;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.service.CacheService;
import com.briratro.lzn.stack.ActivityStack;
import com.briratro.lzn.stack.UserPrefs;
import com.umeng.update.UmengUpdateAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 * 首页的Fragment容器
 */
public class MainActivity extends BaseFragActivity implements ListCallback {


	private PopupWindow popupWindow = null;

	/**
	 * Set by the first back press in handleBackExit; while it stays true, the next back press
	 * exits the app.
	 */
	Boolean backPressed = false;

	private volatile boolean paused = false;
	/**
	 * Tab numbering used by the show methods and saved state: 1 index, 2 live, 3 display, 4 info.
	 * It starts at 0, which matches no tab, so the first call of any show method always commits.
	 * Each number is one above the position given to updateTabIcons and updateTabImages and one
	 * above that fragment's place in fragmentList.
	 */
	private int currentTab = 0;
	/**
	 * Month-day pattern, for example 03-07.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");

	private FragmentIndex indexFragment;
	private LiveFragment liveFragment;
	private DisplayFragment displayFragment;
	private FragmentInfo infoFragment;

	// 获取地址
	public LocationClient locationClient = null;
	public LocationListener locationListener;

	private LinearLayout bottomLayout;
	private TextView pickTab;
	private TextView peopleSayTab;
	private TextView personInfoTab;
	private TextView cheapTab;
	private TextView lineBottom;
	private LinearLayout bottomSecondLayout;
	private ImageView pickImage2;
	private ImageView peopleSayImage2;
	private ImageView personInfoImage2;
	private ImageView cheapImage2;
	private ImageView elevenImage;
	private FrameLayout fragmentContainer;
	private ImageView redDot;

	private TranslateAnimation slideInAnimation = null;
	private AlphaAnimation fadeInAnimation = null;
	private TranslateAnimation slideOutAnimation = null;
	private AlphaAnimation fadeOutAnimation = null;
	private AnimationSet inAnimationSet = null;
	private AnimationSet outAnimationSet = null;
	private int animationDuration = 500;

	boolean defaultFlag = false;

	int btmTabIndex = 0;

	public int topTabIndex = 0;


	/**
	 * A fresh transaction is begun and stored here before every tab change; hideAllFragments
	 * writes into whichever transaction this field holds, so the caller must begin one first.
	 */
	private FragmentTransaction transaction;
	/**
	 * Filled in initView in the order index, live, display, info; onRestoreInstanceState indexes
	 * it with currentTab - 1, so this order must match currentTab's numbering.
	 */
	private List<Fragment> fragmentList = new ArrayList<Fragment>();

	private boolean bottomBarVisible = false;

	private int screenWidth;


	private ViewTag listener;

	/**
	 * Bundle passed to onCreate, kept so initListeners can tell a recreated activity (non-null)
	 * from a fresh start.
	 */
	private Bundle savedState;


	ImageView redDotDisplay;

	/**
	 * Used to post the delayed tasks from handleBackExit and initListeners.
	 */
	public Handler handler = new MainHandler(
			this);

	/**
	 * GET request whose result goes to HomeCampaignResponseListener and whose failures go to
	 * MainAuthErrorListener; sent once from initView.
	 */
	private void requestHomeCampaign() {
		executeRequest(new HomeCampaignRequest(
				this, com.android.volley.Request.Method.GET, "http://app.example/api/other/isshowhome", new HomeCampaignTypeToken(this).getType(),
				homeCampaignListener(), homeErrorListener()));
	}

	private Listener<BaseModel<HomeCampaingModel>> homeCampaignListener() {
		return new HomeCampaignResponseListener(this);
	}

	private ErrorListener homeErrorListener() {
		return new MainAuthErrorListener(
				this);
	}

	private Listener<BaseModel<ProfileModel>> profileListener() {
		return new ProfileResponseListener(this);
	}


	/**
	 * Sent from initListeners only when UserPrefs reports a login; failures use the base class
	 * errorListener().
	 */
	private void requestUserProfile() {
		executeRequest(new ProfileRequest(
				this, com.android.volley.Request.Method.GET, "http://app.example/api/user/get", new ProfileTypeToken(this).getType(),
				profileListener(), errorListener()));
	}

	/**
	 * The BaseModel<String> reply is handled by MainVisibilityResponseListener; sent once from
	 * initListeners.
	 */
	private void requestRedDotStatus() {
		executeRequest(new StringRequest(
				this, com.android.volley.Request.Method.GET, "http://app.example/api/other/isshowrednew",
				new StringTypeToken(this).getType(), redDotListener(), errorListener()));
	}

	private Listener<BaseModel<String>> redDotListener() {
		return new MainVisibilityResponseListener(this);
	}

	private Listener<BaseModel> postAddressListener() {
		return new MainEmptyResponseListener(this);
	}

	private Listener<BaseModel> clientIdListener()
	{
		return new ClientIdResponseListener(this);
	}


	/**
	 * Two-step exit: the first press only shows the back_to_exit toast and posts MainResetFlagTask
	 * for 1000 ms later; a press while backPressed is still true finishes every activity in
	 * ActivityStack and then exits the app.
	 */
	private void handleBackExit() {
		if (!backPressed) {
			backPressed = true;
			ToastUtil.show(this, getResources().getString(R.string.back_to_exit));
			handler.postDelayed(new MainResetFlagTask(this),
					1000L);
		} else {
			ActivityStack.getInstance().finishAllActivities();
			ActivityStack.getInstance().exitApp(this);
		}
	}

	/**
	 * 改变bottom图标
	 *
	 * @param position
	 */
	@SuppressWarnings("deprecation")
	private void updateTabIcons(int position) {

		// All eight drawables are loaded on every call. Position 0 to 3 picks which tab gets its
		// _s icon and red text while the other three get the _n icon and gray text, in the order 0
		// pickTab, 1 peopleSayTab, 2 cheapTab, 3 personInfoTab. Any other position changes
		// nothing.
		Drawable indexDrawableN = getResources().getDrawable(R.drawable.ic_home_n);
		Drawable indexDrawableS = getResources().getDrawable(R.drawable.ic_home_s);

		Drawable liveDrawableN = getResources().getDrawable(R.drawable.ic_expressnews_n);
		Drawable liveDrawableS = getResources().getDrawable(R.drawable.ic_expressnews_s);

		Drawable shareDrawableN = getResources().getDrawable(R.drawable.ic_display_n);
		Drawable shareDrawableS = getResources().getDrawable(R.drawable.ic_display_s);

		Drawable myDrawableN = getResources().getDrawable(R.drawable.ic_my_n);
		Drawable myDrawableS = getResources().getDrawable(R.drawable.ic_my_s);


		// setCompoundDrawables draws each drawable within its own bounds, so the bounds are set to
		// each drawable's minimum size first; without this the icons would be drawn with empty
		// bounds.
		indexDrawableN.setBounds(0, 0, indexDrawableN.getMinimumWidth(), indexDrawableN.getMinimumHeight());
		indexDrawableS.setBounds(0, 0, indexDrawableS.getMinimumWidth(), indexDrawableS.getMinimumHeight());
		liveDrawableN.setBounds(0, 0, liveDrawableN.getMinimumWidth(), liveDrawableN.getMinimumHeight());
		liveDrawableS.setBounds(0, 0, liveDrawableS.getMinimumWidth(), liveDrawableS.getMinimumHeight());
		shareDrawableN.setBounds(0, 0, shareDrawableN.getMinimumWidth(), shareDrawableN.getMinimumHeight());
		shareDrawableS.setBounds(0, 0, shareDrawableS.getMinimumWidth(), shareDrawableS.getMinimumHeight());
		myDrawableN.setBounds(0, 0, myDrawableN.getMinimumWidth(), myDrawableN.getMinimumHeight());
		myDrawableS.setBounds(0, 0, myDrawableS.getMinimumWidth(), myDrawableS.getMinimumHeight());

		switch (position) {
			case 0:
				pickTab.setCompoundDrawables(null, indexDrawableS, null, null);
				pickTab.setTextColor(getResources().getColor(R.color.red));

				peopleSayTab.setCompoundDrawables(null, liveDrawableN, null, null);
				peopleSayTab.setTextColor(getResources().getColor(R.color.gray_text_color));

				cheapTab.setCompoundDrawables(null, shareDrawableN, null, null);
				cheapTab.setTextColor(getResources().getColor(R.color.gray_text_color));

				personInfoTab.setCompoundDrawables(null, myDrawableN, null, null);
				personInfoTab.setTextColor(getResources().getColor(R.color.gray_text_color));
				break;

			case 1:
				pickTab.setCompoundDrawables(null, indexDrawableN, null, null);
				pickTab.setTextColor(getResources().getColor(R.color.gray_text_color));

				peopleSayTab.setCompoundDrawables(null, liveDrawableS, null, null);
				peopleSayTab.setTextColor(getResources().getColor(R.color.red));

				cheapTab.setCompoundDrawables(null, shareDrawableN, null, null);
				cheapTab.setTextColor(getResources().getColor(R.color.gray_text_color));

				personInfoTab.setCompoundDrawables(null, myDrawableN, null, null);
				personInfoTab.setTextColor(getResources().getColor(R.color.gray_text_color));
				break;

			case 2:
				pickTab.setCompoundDrawables(null, indexDrawableN, null, null);
				pickTab.setTextColor(getResources().getColor(R.color.gray_text_color));

				peopleSayTab.setCompoundDrawables(null, liveDrawableN, null, null);
				peopleSayTab.setTextColor(getResources().getColor(R.color.gray_text_color));

				cheapTab.setCompoundDrawables(null, shareDrawableS, null, null);
				cheapTab.setTextColor(getResources().getColor(R.color.red));

				personInfoTab.setCompoundDrawables(null, myDrawableN, null, null);
				personInfoTab.setTextColor(getResources().getColor(R.color.gray_text_color));
				break;

			case 3:
				pickTab.setCompoundDrawables(null, indexDrawableN, null, null);
				pickTab.setTextColor(getResources().getColor(R.color.gray_text_color));

				peopleSayTab.setCompoundDrawables(null, liveDrawableN, null, null);
				peopleSayTab.setTextColor(getResources().getColor(R.color.gray_text_color));

				cheapTab.setCompoundDrawables(null, shareDrawableN, null, null);
				cheapTab.setTextColor(getResources().getColor(R.color.gray_text_color));

				personInfoTab.setCompoundDrawables(null, myDrawableS, null, null);
				personInfoTab.setTextColor(getResources().getColor(R.color.red));
				break;
		}
	}

	/**
	 * The two extras are read back in initView, each defaulting to 0. For example launch(ctx, 2,
	 * 0) makes initListeners start on displayFragment with position 2 marked on both bars.
	 */
	public static void launch(Context context, int btmTabIndex, int topTabIndex) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("btmTabIndex", btmTabIndex);
		intent.putExtra("topTabIndex", topTabIndex);
		context.startActivity(intent);
	}

	/**
	 * 改变bottom图标
	 *
	 * @param position
	 */
	@SuppressWarnings("deprecation")
	private void updateTabImages(int position) {

		// Bar images are read from files under the cache path's res/mainbar folder, not from app
		// resources. Each tab has a pair of files, and the switch below gives the _pre file to the
		// selected tab and the _nor file to the others.
		String indexNormal = CacheDirs.getCachePath() + "/res/mainbar/pick_nor.png";
		String indexPressed = CacheDirs.getCachePath() + "/res/mainbar/pick_pre.png";

		String liveNormal = CacheDirs.getCachePath() + "/res/mainbar/news_nor.png";
		String livePressed = CacheDirs.getCachePath() + "/res/mainbar/news_pre.png";

		String elevenNormal = CacheDirs.getCachePath() + "/res/mainbar/11_nor.png";
		String shareNormal = CacheDirs.getCachePath() + "/res/mainbar/cheap_nor.png";
		String sharePressed = CacheDirs.getCachePath() + "/res/mainbar/cheap_pre.png";

		String mineNormal = CacheDirs.getCachePath() + "/res/mainbar/info_nor.png";
		String minePressed = CacheDirs.getCachePath() + "/res/mainbar/info_pre.png";


		// Positions match updateTabIcons; elevenImage always gets its single file and has no
		// selected state.
		switch (position) {
			case 0:
				pickImage2.setImageBitmap(ResourceDownloader.loadBitmap(indexPressed));
				peopleSayImage2.setImageBitmap(ResourceDownloader.loadBitmap(liveNormal));
				elevenImage.setImageBitmap(ResourceDownloader.loadBitmap(elevenNormal));
				cheapImage2.setImageBitmap(ResourceDownloader.loadBitmap(shareNormal));
				personInfoImage2.setImageBitmap(ResourceDownloader.loadBitmap(mineNormal));
				break;
			case 1:
				pickImage2.setImageBitmap(ResourceDownloader.loadBitmap(indexNormal));
				peopleSayImage2.setImageBitmap(ResourceDownloader.loadBitmap(livePressed));
				elevenImage.setImageBitmap(ResourceDownloader.loadBitmap(elevenNormal));
				cheapImage2.setImageBitmap(ResourceDownloader.loadBitmap(shareNormal));
				personInfoImage2.setImageBitmap(ResourceDownloader.loadBitmap(mineNormal));
				break;

			case 2:
				pickImage2.setImageBitmap(ResourceDownloader.loadBitmap(indexNormal));
				peopleSayImage2.setImageBitmap(ResourceDownloader.loadBitmap(liveNormal));
				elevenImage.setImageBitmap(ResourceDownloader.loadBitmap(elevenNormal));
				cheapImage2.setImageBitmap(ResourceDownloader.loadBitmap(sharePressed));
				personInfoImage2.setImageBitmap(ResourceDownloader.loadBitmap(mineNormal));
				break;

			case 3:
				pickImage2.setImageBitmap(ResourceDownloader.loadBitmap(indexNormal));
				peopleSayImage2.setImageBitmap(ResourceDownloader.loadBitmap(liveNormal));
				elevenImage.setImageBitmap(ResourceDownloader.loadBitmap(elevenNormal));
				cheapImage2.setImageBitmap(ResourceDownloader.loadBitmap(shareNormal));
				personInfoImage2.setImageBitmap(ResourceDownloader.loadBitmap(minePressed));
				break;
		}
	}

	/**
	 * Records the flag and shows or hides the image bar; GONE also frees the bar's layout space.
	 */
	void setBottomBarVisible(boolean visible) {
		bottomBarVisible = visible;
		if (visible) {
			bottomSecondLayout.setVisibility(View.VISIBLE);
		} else {
			bottomSecondLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * inAnimationSet moves its view down from one own height above into place while fading from 0
	 * to 1; outAnimationSet moves it one own height down while fading to 0. Both sets share one
	 * interpolator (AnimationSet(true)) and run for animationDuration, 500 ms.
	 */
	private void initAnimations() {
		slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF,
				0.0f);

		slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				1.0f);

		fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);

		fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);

		inAnimationSet = new AnimationSet(true);
		outAnimationSet = new AnimationSet(true);

		inAnimationSet.addAnimation(slideInAnimation);
		inAnimationSet.addAnimation(fadeInAnimation);

		outAnimationSet.addAnimation(slideOutAnimation);
		outAnimationSet.addAnimation(fadeOutAnimation);

		inAnimationSet.setDuration(animationDuration);
		outAnimationSet.setDuration(animationDuration);
	}

	/**
	 * Only queues hide operations on the transaction field and skips fragments not yet added;
	 * beginning and committing the transaction is left to the caller.
	 */
	private void hideAllFragments() {
		for (int i = 0; i < fragmentList.size(); i++) {
			if (fragmentList.get(i).isAdded()) {
				transaction.hide(fragmentList.get(i));
			}
		}
	}

	/**
	 * Picks the flag sent with the POST from DensityUtil.getDensity: a value above 700, such as
	 * 720, gives "l", while 700 or less, such as 480, gives "i". The reply goes to
	 * BarResResponseListener and errors go to MainErrorListener.
	 */
	private void requestResources() {
		String flag;

		if (DensityUtil.getDensity(this) > 700) {
			flag = "l";
		} else {
			flag = "i";
		}

		executeRequest(new BarResRequest(this, com.android.volley.Request.Method.POST, "http://app.example/api/other/GetResources",
				new MainBarResTypeToken(this).getType(), barResListener(), barResErrorListener(), flag));
	}

	private Listener<BaseModel<BarResModel>> barResListener() {
		return new BarResResponseListener(this);
	}

	private ErrorListener barResErrorListener() {
		return new MainErrorListener(this);
	}

	/**
	 * POSTs the given push client id, with errorListener(false) for failures; called from
	 * checkLoginAndRegisterClient.
	 */
	protected void uploadClientId(String cid) {
		executeRequest(new MainIdRequest(this, com.android.volley.Request.Method.POST,
				"http://app.example/api/user/GeTuiClientID", BaseModel.class, clientIdListener(), errorListener(false), cid));
	}


	/**
	 * POSTs the three address parts; replies go to MainEmptyResponseListener.
	 */
	protected void postAddress(String provinceName, String cityName, String districtName) {
		executeRequest(new CityRequest(this, com.android.volley.Request.Method.POST,
				"http://app.example/api/user/PostAddr", BaseModel.class, postAddressListener(),
				errorListener(false), provinceName, cityName, districtName));
	}


	@Override
	protected void initView() {

		// Extras written by launch; both default to 0, the index tab.
		btmTabIndex = getIntent().getIntExtra("btmTabIndex", 0);
		topTabIndex = getIntent().getIntExtra("topTabIndex", 0);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;

		// Each fragment is created only once per activity instance and appended to fragmentList,
		// giving the order index, live, display, info that currentTab - 1 relies on.
		if (indexFragment == null) {
			indexFragment = new FragmentIndex();
			fragmentList.add(indexFragment);
		}

		if (liveFragment == null) {
			liveFragment = new LiveFragment();
			fragmentList.add(liveFragment);
		}

		if (displayFragment == null) {
			displayFragment = new DisplayFragment();
			fragmentList.add(displayFragment);
		}

		if (infoFragment == null) {
			infoFragment = new FragmentInfo();
			fragmentList.add(infoFragment);
		}

		// 获取资源
		requestResources();

		// Shows the general guide once: when the stored tipstep is 0 the guide opens and tipstep
		// is set to 1, so later launches skip it.
		if (PrefsUtil.getInt(this, "tipstep") == 0) {
			IndicatedActivity.launch(this);
			PrefsUtil.putInt(this, "tipstep", 1);
		}

		requestHomeCampaign();

	}

	@Override
	protected void initData() {
		// Only looks up views; it runs first in onCreate so that the later init steps and click
		// listeners find non-null fields.
		bottomLayout = (LinearLayout) this.findViewById(R.id.index_bottom);// 底部栏
		pickTab = (TextView) this.findViewById(R.id.index_pick);
		peopleSayTab = (TextView) this.findViewById(R.id.index_people_say);
		personInfoTab = (TextView) this.findViewById(R.id.index_person_info);
		cheapTab = (TextView) this.findViewById(R.id.index_cheap);
		lineBottom = (TextView) this.findViewById(R.id.index_line_bottom);// 底部栏
		// 图片
		bottomSecondLayout = (LinearLayout) this.findViewById(R.id.index_bottom2);// 底部栏
		pickImage2 = (ImageView) this.findViewById(R.id.index_pick2);
		peopleSayImage2 = (ImageView) this.findViewById(R.id.index_people_say2);
		personInfoImage2 = (ImageView) this.findViewById(R.id.index_person_info2);
		cheapImage2 = (ImageView) this.findViewById(R.id.index_cheap2);
		elevenImage = (ImageView) this.findViewById(R.id.index_11);
		fragmentContainer = (FrameLayout) this.findViewById(R.id.container_fragment);
		// 红点
		redDot = (ImageView) this.findViewById(R.id.red_dot);

		redDotDisplay = (ImageView) this.findViewById(R.id.red_dot_display);

	}

	@Override
	protected void initListeners() {

		// Uploads the stored push client id for a logged-in user before the starting tab is set
		// up.
		checkLoginAndRegisterClient();

		// On a recreated activity (savedState not null), fragments that are already added are
		// hidden in this transaction before the chosen one replaces the container content.
		transaction = getSupportFragmentManager().beginTransaction();
		// 设置默认的fragment
		if (savedState != null) {
			hideAllFragments();
		}
		// btmTabIndex 0 to 3 picks the fragment and restyles both bars at the same position; for
		// example, 1 shows liveFragment and marks the second tab. Any other value replaces
		// nothing, but the transaction is still committed. currentTab is left at 0 here.
		switch (btmTabIndex) {
			case 0:
				transaction.replace(R.id.container_fragment, indexFragment);
				updateTabIcons(0);
				// 改变底部栏图片
				updateTabImages(0);
				break;
			case 1:
				transaction.replace(R.id.container_fragment, liveFragment);
				updateTabIcons(1);
				// 改变底部栏图片
				updateTabImages(1);
				break;
			case 2:
				transaction.replace(R.id.container_fragment, displayFragment);
				updateTabIcons(2);
				// 改变底部栏图片
				updateTabImages(2);

				break;
			case 3:
				transaction.replace(R.id.container_fragment, infoFragment);
				updateTabIcons(3);
				// 改变底部栏图片
				updateTabImages(3);
				break;
			default:
				break;
		}

		// The starting transaction goes on the back stack, like every tab switch below.
		transaction.addToBackStack(null);
		transaction.commit();


		handler.postDelayed(new MainResetCounterRunnable(this), 1000L);

		// 是否要显示红点
		requestRedDotStatus();


		// The profile is fetched only for a logged-in user.
		if (UserPrefs.isLogin(this)) {
			requestUserProfile();
		}


	}

	@Override
	protected void initRequests() {
		// Text tabs get the listeners that pair with the icon bar and image views get those that
		// pair with the image bar; cheapImage2 uses MainFirstClickListener and elevenImage uses
		// MainSecondClickListener.
		pickTab.setOnClickListener(new MainIndexTabClickListener(this));
		peopleSayTab.setOnClickListener(new MainLiveTabClickListener(this));
		personInfoTab.setOnClickListener(new MainInfoTabClickListener(this));
		cheapTab.setOnClickListener(new MainDisplayTabClickListener(this));
		pickImage2.setOnClickListener(new MainIndexTabImagesClickListener(this));
		peopleSayImage2.setOnClickListener(new MainLiveTabImagesClickListener(this));
		personInfoImage2.setOnClickListener(new MainInfoTabImagesClickListener(this));
		cheapImage2.setOnClickListener(new MainFirstClickListener(this));
		elevenImage.setOnClickListener(new MainSecondClickListener(this));
	}

	/**
	 * Needs locationClient to exist, which onCreate creates just before calling this. With a scan
	 * span of 50000 ms the client keeps reporting to locationListener until onDestroy stops it.
	 */
	protected void startLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationMode.Hight_Accuracy);// 设置定位模式
		option.setCoorType("bd09");// 返回的定位结果是百度经纬度
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		option.setScanSpan(50000); // 每50秒定位一次
		locationClient.setLocOption(option);
		locationClient.start();// 调用此方法开始定位
	}

	/**
	 * Skipped when currentTab is already 1. Otherwise it restyles the icon bar at position 0, adds
	 * indexFragment on first use, shows it, hides the other three and puts the change on the back
	 * stack.
	 */
	public void showIndexTab() {
		if (currentTab != 1) {
			currentTab = 1;
			// 修改底部图标
			updateTabIcons(0);
			transaction = getSupportFragmentManager().beginTransaction();
			// 如果没有添加，添加并且显示，否则，直接显示
			if (!indexFragment.isAdded()) {
				transaction.add(R.id.container_fragment, indexFragment);
			}
			transaction.show(indexFragment);
			transaction.hide(infoFragment);
			transaction.hide(liveFragment);
			transaction.hide(displayFragment);
			transaction.addToBackStack(null);
			transaction.commit();

		}
	}

	/**
	 * Same switch as showIndexTab but restyles the image bar instead. Both variants share
	 * currentTab, so after one of them has run, the other does nothing until a different tab is
	 * chosen.
	 */
	public void showIndexTabWithImages() {
		if (currentTab != 1) {
			currentTab = 1;
			// 修改底部图标
			updateTabImages(0);
			transaction = getSupportFragmentManager().beginTransaction();
			// 如果没有添加，添加并且显示，否则，直接显示
			if (!indexFragment.isAdded()) {
				transaction.add(R.id.container_fragment, indexFragment);
			}
			transaction.show(indexFragment);
			transaction.hide(infoFragment);
			transaction.hide(liveFragment);
			transaction.hide(displayFragment);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}

	/**
	 * currentTab 2, icon position 1. The search guide opens only the first time, tracked by the
	 * ShowSearch preference, which is set right after launching it.
	 */
	public void showLiveTab() {
		if (currentTab != 2) {
			currentTab = 2;

			if (!PrefsUtil.getBoolean(this, "ShowSearch")) {

				IndicatedActivity_Search.launch(this);
				PrefsUtil.putBoolean(this, "ShowSearch",
						true);
			}

			updateTabIcons(1);
			transaction = getSupportFragmentManager().beginTransaction();
			if (!liveFragment.isAdded()) {
				transaction.add(R.id.container_fragment, liveFragment);
			}
			transaction.show(liveFragment);
			transaction.hide(infoFragment);
			transaction.hide(indexFragment);
			transaction.hide(displayFragment);
			transaction.addToBackStack(null);
			transaction.commit();
		}

	}

	/**
	 * Image-bar twin of showLiveTab; it does not open the search guide.
	 */
	public void showLiveTabWithImages() {
		if (currentTab != 2) {

			currentTab = 2;
			updateTabImages(1);
			transaction = getSupportFragmentManager().beginTransaction();
			if (!liveFragment.isAdded()) {
				transaction.add(R.id.container_fragment, liveFragment);
			}
			transaction.show(liveFragment);
			transaction.hide(infoFragment);
			transaction.hide(indexFragment);
			transaction.hide(displayFragment);

			transaction.addToBackStack(null);
			transaction.commit();

		}
	}

	/**
	 * currentTab 4, icon position 3; infoFragment is shown and the other three are hidden.
	 */
	public void showInfoTab() {
		if (currentTab != 4) {
			currentTab = 4;
			updateTabIcons(3);
			transaction = getSupportFragmentManager().beginTransaction();
			if (!infoFragment.isAdded()) {
				transaction.add(R.id.container_fragment, infoFragment);
			}
			transaction.show(infoFragment);
			transaction.hide(liveFragment);
			transaction.hide(indexFragment);
			transaction.hide(displayFragment);
			transaction.addToBackStack(null);
			transaction.commit();

		}
	}

	/**
	 * Image-bar twin of showInfoTab.
	 */
	public void showInfoTabWithImages() {
		if (currentTab != 4) {
			currentTab = 4;
			updateTabImages(3);
			transaction = getSupportFragmentManager().beginTransaction();
			if (!infoFragment.isAdded()) {
				transaction.add(R.id.container_fragment, infoFragment);
			}
			transaction.show(infoFragment);
			transaction.hide(liveFragment);
			transaction.hide(indexFragment);
			transaction.hide(displayFragment);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}


	/**
	 * Keeps the most recently attached fragment that implements ViewTag in listener; a fragment
	 * that does not implement it leaves the field unchanged.
	 */
	@Override
	public void onAttachFragment(Fragment fragment) {
		try {
			if (fragment instanceof ViewTag) {
				listener = (ViewTag) fragment;
			}
		} catch (Exception e) {
			throw new ClassCastException(toString()
					+ " must implementOnMainListener");
		}
		super.onAttachFragment(fragment);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stored before the init steps because initListeners reads it.
		savedState = savedInstanceState;

		// Lets the update check run on any network, not only on Wi-Fi.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);


		setContentView(R.layout.activity_main);

		// The push SDK gets the application context rather than this activity.
		PushManager.getInstance().initialize(this.getApplicationContext());

		// Location starts only when UserPrefs says it has not been started; otherwise
		// locationClient stays null, which onDestroy checks for.
		if (!UserPrefs.isLocationStarted(this)) {

			PrefsUtil.putBoolean(this,
					"is_loc", true);

			locationClient = new LocationClient(getApplicationContext());

			// 注册监听函数
			locationListener = new LocationListener(this);
			locationClient.registerLocationListener(locationListener);
			startLocation();
		}

		// CacheService is started every time this activity is created.
		startService(new Intent(this, CacheService.class));

		// Order matters: views first, then animations, then fragments and intent extras, then the
		// first transaction, which needs both, and last the click listeners on the views found
		// earlier.
		initData();
		initAnimations();
		initView();
		initListeners();
		initRequests();

		if (!UserPrefs.isFirstLaunch(this)) {
		}

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops location updates only if a client was created and is running.
		if (locationClient != null && locationClient.isStarted()) {
			locationClient.stop();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed here and goes to handleBackExit, so the back key never pops the
		// fragment back stack built by the tab switches; every other key goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackExit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the tab saved by onSaveInstanceState. When it is above 0, the matching fragment
		// is shown after the added ones are hidden; for example, 3 shows fragmentList.get(2),
		// displayFragment. This transaction is not put on the back stack, and a saved 0 changes
		// nothing.
		currentTab = savedInstanceState.getInt("state");
		if (currentTab > 0) {
			transaction = getSupportFragmentManager().beginTransaction();
			hideAllFragments();
			if (!fragmentList.get(currentTab - 1).isAdded()) {
				transaction.add(R.id.container_fragment, fragmentList.get(currentTab - 1));
			}
			transaction.show(fragmentList.get(currentTab - 1));
			transaction.commit();
		}
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		// Saves only currentTab, under the "state" key that onRestoreInstanceState reads.
		bundle.putInt("state", currentTab);
	}

	/**
	 * currentTab 3, icon position 2. It also hides redDotDisplay and opens the camera guide once,
	 * tracked by the ShowCamera preference.
	 */
	public void showDisplayTab() {
		if (currentTab != 3) {
			currentTab = 3;

			redDotDisplay.setVisibility(View.GONE);

			if (!PrefsUtil.getBoolean(this, "ShowCamera")) {
				IndicatedActivity_Camera.launch(this);
				PrefsUtil.putBoolean(this, "ShowCamera", true);
			}

			updateTabIcons(2);
			transaction = getSupportFragmentManager().beginTransaction();
			if (!displayFragment.isAdded()) {
				transaction.add(R.id.container_fragment, displayFragment);
			}
			transaction.show(displayFragment);
			transaction.hide(infoFragment);
			transaction.hide(liveFragment);
			transaction.hide(indexFragment);
			transaction.addToBackStack(null);
			transaction.commit();

		}
	}

	/**
	 * Image-bar twin of showDisplayTab; it leaves redDotDisplay and the camera guide untouched.
	 */
	public void showDisplayTabWithImages() {
		if (currentTab != 3) {
			currentTab = 3;
			updateTabImages(2);
			transaction = getSupportFragmentManager().beginTransaction();
			if (!displayFragment.isAdded()) {
				transaction.add(R.id.container_fragment, displayFragment);
			}
			transaction.show(displayFragment);
			transaction.hide(infoFragment);
			transaction.hide(liveFragment);
			transaction.hide(indexFragment);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}

	/**
	 * Starts HtmlActivity with a fixed string under the "url" key of its extras.
	 */
	public void openTmallPage() {
		Intent intent = new Intent();
		intent.setClass(this, HtmlActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("url", "tmall");
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * The ListCallback hooks only toggle redDot: onRefresh shows it and onLoadMore hides it.
	 */
	@Override
	public void onRefresh() {
		redDot.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadMore() {
		redDot.setVisibility(View.GONE);
	}

	/**
	 * Reads clientId from the userConfig preferences with an empty default; the upload happens
	 * only for a logged-in user whose stored id is not empty.
	 */
	protected void checkLoginAndRegisterClient() {
		if (UserPrefs.isLogin(this)) {
			if (!"".equals(PrefsUtil.getString(
					this, "clientId", "", "userConfig"))) {
				uploadClientId(PrefsUtil.getString(MainActivity.this,
						"clientId", "", "userConfig"));
			}
		}
	}

}

/*
 * Lets the user pick images from an album directory shown in a grid, with the current picks shown
 * as a row of removable thumbnails and counted on the confirm button. The selection lives in
 * static lists on ImgSelectAdapter and ReleaseActivity, which this screen reads, edits and finally
 * clears in onDestroy. onCreate reads screen metrics and the count format, finds views (which
 * rebuilds the thumbnail row), starts a background image scan and binds clicks, in that order.
 * Results returned from ReleaseActivity under request 0x111 replace the selection and set
 * hasNewImages, so Back reopens ReleaseActivity instead of finishing. A camera shot is written to
 * the cache directory, and its path is added to the selection on success.
 */
package com.briratro.lzn.core.display;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.GetInfo;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.util.DensityUtil;
import com.briratro.lzn.common.util.CacheDirs;
import com.briratro.lzn.common.util.ScreenUtil;
import com.briratro.lzn.core.display.adapter.ImageLoader;
import com.briratro.lzn.core.display.adapter.ImgSelectAdapter;
import com.briratro.lzn.core.display.model.AlbumDir;
import com.briratro.lzn.core.display.ui.DirPopupWindow;
import com.briratro.lzn.core.display.ui.OnDirSelectedListener;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.push.MyApplication;
import com.briratro.lzn.stack.ActivityStack;
import com.briratro.lzn.R;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * 图片选择
 */
public class ImgSelectActivity extends Base2Activity implements OnDirSelectedListener {

	/**
	 * Full display height in pixels, set in onCreate; the directory popup height is derived from
	 * it.
	 */
	private int screenHeight;
	private int screenWidth;
	/**
	 * One sixth of the screen width, set in onCreate; the width of each cell in the
	 * selected-images row.
	 */
	private int thumbWidth;
	private GridView gridView;
	private TextView titleLeftView;
	TextView titleRightView;
	/**
	 * 底部菜单
	 */
	private LinearLayout bottomLayout;

	/**
	 * 已经选中的图片列表
	 */
	LinearLayout selectedImagesLayout;
	/**
	 * 照片目录路径
	 */
	File cameraDir;
	HashSet<String> scannedDirPaths = new HashSet<String>();
	/**
	 * 图片的目录列表
	 */
	List<AlbumDir> dirModels = new ArrayList<AlbumDir>();
	/**
	 * 照片在目录下的文件列表
	 * */
	private List<String> imageNames;
	/**
	 * Built by showDirPopup; onDirSelected dismisses it, so the popup must exist before a
	 * directory can be chosen.
	 */
	DirPopupWindow dirPopup;

	/**
	 * Created in loadImageList; onDirSelected and onActivityResult use it afterwards.
	 */
	ImgSelectAdapter imageAdapter;
	TextView sureTextView;
	int totalImageCount = 0;



	/**
	 * Set when ReleaseActivity returns images; handleBack uses it to choose between reopening
	 * ReleaseActivity and finishing.
	 */
	private boolean hasNewImages = false;
	ProgressDialog progressDialog;
	TextView titleMiddleView;
	/**
	 * 空文本控件
	 * */
	private TextView emptyTextView;
	/**
	 * Resource format filled with the selection count as a string; it must be loaded before
	 * findViews runs initListeners.
	 */
	String sureNumFormat;
	/**
	 * 已经添加的图片
	 * */
	List<String> addedImages = new LinkedList<String>();

	/**
	 * 拍照文件名称
	 * */
	private String photoFileName;

	boolean hasPicked = false;

	int maxImageCount;
	/**
	 * Index in the reversed list of the page the preview popup was opened on.
	 */
	int previewPosition;

	Handler handler = new ImgSelectHandler(this);

	/**
	 * Key obtained in initView for the activity at the top of ActivityStack.
	 */
	String signKey;

	/**
	 * Builds one cell of the selected-images row: a RelativeLayout tagged with the path,
	 * thumbWidth wide and 70dp tall, holding a center-cropped bitmap and a delete badge. The
	 * bitmap is a sixth of the screen width minus 10dp wide and 70dp minus 20dp high. On a 1080px
	 * screen at density 3 that gives 180-30=150 by 210-60=150 pixels. The tag lets
	 * removeSelectedImage find the cell by its path.
	 */
	@SuppressLint("InflateParams") View createThumbnail(String imgName) {
		int relWidth = DensityUtil.getScreenWidth(this) / 6 - DensityUtil.dip2px(this, 5) * 2;
		int relHeight = DensityUtil.dip2px(this, 70) - DensityUtil.dip2px(this, 10) * 2;
		Bitmap thumbBitmap = ImageLoader.getInstance().loadBitmap(imgName, relWidth, relHeight);
		RelativeLayout itemLayout = new RelativeLayout(getApplicationContext());
		itemLayout.setLayoutParams(new ViewGroup.LayoutParams(thumbWidth, DensityUtil.dip2px(this, 70)));
		itemLayout.setGravity(Gravity.CENTER);
		itemLayout.setTag(imgName);
		ImageView thumbView = new ImageView(this);
		thumbView.setLayoutParams(new RelativeLayout.LayoutParams(relWidth, relHeight));
		thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		thumbView.setImageBitmap(thumbBitmap);
		itemLayout.addView(thumbView);
		ImageView cancelView = new ImageView(this);
		int cancelPadding = DensityUtil.dip2px(this, 10);
		RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(cancelPadding * 2,
				cancelPadding * 2);
		cancelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		cancelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		cancelParams.rightMargin = cancelPadding / 3;
		// Top-right badge that is 20dp square. The negative top margin lifts it partly above the
		// cell: with 10dp=30px, the top margin is -20px and the right margin is 10px.
		cancelParams.topMargin = -(cancelPadding * 2 / 3);
		cancelView.setLayoutParams(cancelParams);
		cancelView.setBackgroundResource(R.drawable.display_ic_delete);
		itemLayout.addView(cancelView, cancelParams);
		// The listener receives the path, so a tap can remove this same image from every list.
		cancelView.setOnClickListener(new ImgRemoveClickListener(this, imgName));
		return itemLayout;
	}

	/**
	 * 添加大图弹窗展示
	 * */
	@SuppressWarnings("deprecation")
	void showPreview(int pos) {
		previewPosition = pos;
		View contentView = LayoutInflater.from(this).inflate(R.layout.large_pop_window, null);
		TextView leftView = (TextView) contentView.findViewById(R.id.title_left);
		ImageButton rightView = (ImageButton) contentView.findViewById(R.id.title_right);
		ViewPager viewPager = (ViewPager) contentView.findViewById(R.id.img_viewpager);
		// The pager shows a reversed copy of imageNames, so pos indexes the reversed order. The
		// same list goes to the page and check listeners so their indexes match the pages.
		List<String> imgList = new ArrayList<String>(imageNames);
		Collections.reverse(imgList);
		viewPager.setAdapter(new ImagePagerAdapter(this, imgList));
		viewPager.setCurrentItem(pos);
		// Selection entries hold full paths, so the directory and file name are joined before the
		// lookup that sets the first page's check icon.
		if (ImgSelectAdapter.selectedImages.contains(cameraDir.getAbsolutePath() + "/" + imgList.get(pos))) {
			rightView.setBackgroundResource(R.drawable.display_ic_checked2);
		} else {
			rightView.setBackgroundResource(R.drawable.display_ic_unchecked2);
		}
		viewPager.setOnPageChangeListener(new ImgSelectPageListener(this, imgList, rightView));
		// The popup fills the width and the screen height minus 70dp and the status bar, and is
		// anchored just below emptyTextView.
		final PopupWindow previewPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(this) - DensityUtil.dip2px(this, 70) - getStatusBarHeight());
		previewPopup.setTouchable(true);
		previewPopup.setOutsideTouchable(false);
		previewPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.trans));
		if (!previewPopup.isShowing()) {
			previewPopup.showAsDropDown(emptyTextView, 0, 0);
		}
		leftView.setOnClickListener(new ImgSelectPopupDismissListener(this, previewPopup));
		rightView.setOnClickListener(new ImgSelectCheckListener(this, imgList, rightView));
	}

	/**
	 * Undoes one selection everywhere. It removes the path's thumbnail from the row and drops the
	 * path from ReleaseActivity's selected and uploaded lists and from the shared selection. It
	 * then resets the grid cell and refreshes the confirm button: normal background at zero picks,
	 * pressed background otherwise.
	 */
	final void removeSelectedImage(String tag) {
		final View imgView = selectedImagesLayout.findViewWithTag(tag);
		selectedImagesLayout.removeView(imgView);
		if (!ReleaseActivity.selectedImgPaths.isEmpty()
				&& ReleaseActivity.selectedImgPaths.contains(tag)) {
			ReleaseActivity.selectedImgPaths.remove(tag);
		}
		if (!ReleaseActivity.uploadedImgPaths.isEmpty()
				&& ReleaseActivity.uploadedImgPaths.contains(tag)) {
			ReleaseActivity.uploadedImgPaths.remove(tag);
		}
		if (ImgSelectAdapter.selectedImages.contains(tag)) {
			ImgSelectAdapter.selectedImages.remove(tag);
			// Grid cells are found by tag, the image by its path and the check icon by "check"
			// plus the path. A cell that is not currently in the grid's view tree gives null and
			// is skipped.
			final ImageView gridImgView = (ImageView) gridView.findViewWithTag(tag);
			final ImageView checkView = (ImageView) gridView.findViewWithTag("check" + tag);
			if (gridImgView != null) {
				gridImgView.setColorFilter(null);
			}
			if (checkView != null) {
				checkView.setImageResource(R.drawable.display_ic_unchecked);
			}
		}
		String sureStr = String.format(sureNumFormat, String.valueOf(ImgSelectAdapter.selectedImages.size()));
		sureTextView.setText(sureStr);
		if (ImgSelectAdapter.selectedImages.size() == 0) {
			sureTextView.setBackgroundResource(R.color.img_select_bg_nor);
		} else {
			sureTextView.setBackgroundResource(R.color.img_select_bg_pre);
		}
	}

	/**
	 * Always adds a thumbnail to the row. The path joins the shared selection only when not
	 * already present, and only then is the grid cell dimmed with a translucent white filter and
	 * checked.
	 */
	final void addSelectedImage(String tag) {
		final View imgView = createThumbnail(tag);
		selectedImagesLayout.addView(imgView);
		if (!ImgSelectAdapter.selectedImages.contains(tag)) {
			ImgSelectAdapter.selectedImages.add(tag);
			final ImageView gridImgView = (ImageView) gridView.findViewWithTag(tag);
			final ImageView checkView = (ImageView) gridView.findViewWithTag("check" + tag);
			if (gridImgView != null) {
				gridImgView.setColorFilter(Color.parseColor("#99ffffff"));
			}
			if (checkView != null) {
				checkView.setImageResource(R.drawable.display_ic_checked);
			}
		}
		String sureStr = String.format(sureNumFormat, String.valueOf(ImgSelectAdapter.selectedImages.size()));
		sureTextView.setText(sureStr);
		if (ImgSelectAdapter.selectedImages.size() == 0) {
			sureTextView.setBackgroundResource(R.color.img_select_bg_nor);
		} else {
			sureTextView.setBackgroundResource(R.color.img_select_bg_pre);
		}
	}

	/**
	 * Requires cameraDir to have been set beforehand; while it is null, a toast is shown and the
	 * grid stays empty. When external storage is ready and DCIM/Camera holds at least one file
	 * accepted by ImageNameFilter, that folder replaces cameraDir.
	 */
	final void loadImageList() {
		if (cameraDir == null) {
			Toast.makeText(this.getApplicationContext(), "没有找到照片", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		// 相机目录中有图片时优先展示相机目录
		if(ScreenUtil.isExternalStorageReady()){
			String cameraUrl=Environment.getExternalStorageDirectory().getAbsolutePath()+"/DCIM/Camera";
			File cameraFile=new File(cameraUrl);
			FilenameFilter filter = new ImageNameFilter(this);
			if(cameraFile.exists()){
				int count=cameraFile.list(filter).length;
				if(count>0){
					cameraDir=cameraFile;
				}
			}
		}
				
		// Only file names are listed; the adapter receives the directory path so it can join it to
		// each name.
		imageNames = Arrays.asList(cameraDir.list(new ImageNameFilter(this)));
		imageAdapter = new ImgSelectAdapter(this.getApplicationContext(),
				new ArrayList<String>(imageNames), R.layout.grid_item,
				cameraDir.getAbsolutePath());
		imageAdapter.setListener(new ImgSelectCallbackAdapter(this));
		gridView.setAdapter(imageAdapter);
	}

	/**
	 * The popup height is the screen height minus 118dp and the status bar. Registering this
	 * activity as listener routes a pick to onDirSelected.
	 */
	@SuppressLint("InflateParams") final void showDirPopup() {
		int popupOffset = DensityUtil.dip2px(this, 118);
		dirPopup = new DirPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
				screenHeight - popupOffset - getStatusBarHeight(), dirModels,
				LayoutInflater.from(this.getApplicationContext()).inflate(
						R.layout.list_dir, null));
		dirPopup.setOnDismissListener(new PopupDismissListener(this));
		dirPopup.setOnDirSelectedListener(this);
	}

	/**
	 * Looks up the platform dimension named status_bar_height and returns 0 when that identifier
	 * is not found.
	 */
	private int getStatusBarHeight() {
		int height = 0;
		int resourceId = this.getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			height = this.getResources().getDimensionPixelSize(resourceId);
		}
		return height;
	}

	/**
	 * Without mounted external storage, only a toast is shown. Otherwise a progress dialog appears
	 * and ImageScanTask runs on a new thread.
	 */
	private void loadMedia() {
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
			return;
		}
		progressDialog = ProgressDialog.show(this, null, "正在加载...");
		new Thread(new ImageScanTask(this)).start();
	}

	@Override
	protected void initView() {
		signKey = new GetInfo().getKey(ActivityStack.getInstance().getTopActivity());
	}

	/**
	 * UI初始化
	 */
	@SuppressWarnings("deprecation") private void findViews() {
		// Ends by calling initListeners, which needs these views and sureNumFormat, hence this
		// call comes after sureNumFormat is set in onCreate.
		emptyTextView = (TextView) this.findViewById(R.id.no_tv);
		gridView = (GridView) this.findViewById(R.id.id_gridView);
		titleLeftView = (TextView) this.findViewById(R.id.title_left);
		titleMiddleView = (TextView) this.findViewById(R.id.title_middle);
		titleRightView = (TextView) this.findViewById(R.id.title_right);
		bottomLayout = (LinearLayout) this.findViewById(R.id.bottom_ly);
		selectedImagesLayout = (LinearLayout) this.findViewById(R.id.img_choose_ly);
		sureTextView=(TextView)this.findViewById(R.id.sure_tv);
		initListeners();
	}

	/**
	 * 绑定监听
	 */
	private void bindListeners() {
		titleLeftView.setOnClickListener(new ImgSelectClickListener(this));
		titleRightView.setOnClickListener(new AlbumPopupClickListener(this));
		sureTextView.setOnClickListener(new ImgSelectConfirmListener(this));
	}

	/**
	 * After images came back, the shared selection becomes a copy of addedImages, addedImages is
	 * emptied, and ReleaseActivity is reopened with request 0x111, whose results onActivityResult
	 * handles. Otherwise the screen just closes.
	 */
	final void handleBack() {
		if (hasNewImages) {
			ImgSelectAdapter.selectedImages = new LinkedList<String>(addedImages);
			addedImages.clear();
			ReleaseActivity.start(this, new ArrayList<String>(ImgSelectAdapter.selectedImages), 0X111);
		} else {
			finish();
		}
	}

	private void fetchUserInfo() {
		// Sends a GET whose response is parsed as a string model. onCreate sends it only when
		// MyApplication.channelId is empty.
		String url = "http://api.deals.example/api/user/getuy";
		Type type = new ImgSelectStringToken(this).getType();
		Listener<BaseModel<String>> listener = createUserInfoListener();
		ErrorListener errorListener = errorListener();
		ImgSelectRequest imgSelectRequest = new ImgSelectRequest(this, Method.GET, url, type, listener, errorListener);
		executeRequest(imgSelectRequest);
	}

	private Listener<BaseModel<String>> createUserInfoListener() {
		return new ImgSelectResponseListener(this);
	}

	/**
	 * 调用相机拍照
	 */
	final void takePhoto() {
		// A millisecond timestamp name. onActivityResult rebuilds the path from this field after
		// request code 1 succeeds.
		photoFileName = System.currentTimeMillis() + ".png";
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Uri uri = Uri.fromFile(new File(CacheDirs.getCachePath(), photoFileName));
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		startActivityForResult(cameraIntent, 1);
	}

	@Override
	public void onDirSelected(AlbumDir dirModel) {
		// Switches the grid to the chosen directory and relists it. The selection is kept across
		// directories, so the count text shows the same total afterwards. Finally the popup is
		// closed.
		cameraDir = new File(dirModel.getPath());
		imageNames = Arrays.asList(cameraDir.list(new ImageNameFilter(this)));

		imageAdapter.refresh(new ArrayList<String>(imageNames),
				cameraDir.getAbsolutePath());
		String sureNumStr = String.format(sureNumFormat,
				String.valueOf(ImgSelectAdapter.selectedImages.size()));
		sureTextView.setText(sureNumStr);
		dirPopup.dismiss();
	}

	@Override
	protected void initData() {

	}

	@SuppressWarnings("deprecation") @Override
	protected void initListeners() {
		// setCompoundDrawables draws nothing without bounds, so the close icon gets its minimum
		// size first and replaces the left title text.
		Drawable closeDrawable = getResources().getDrawable(
				R.drawable.selector_display_ic_close);
		closeDrawable.setBounds(0, 0, closeDrawable.getMinimumWidth(),
				closeDrawable.getMinimumHeight());
		titleLeftView.setText("");
		titleLeftView.setCompoundDrawables(closeDrawable, null, null, null);

		String sureStr = String.format(sureNumFormat, String.valueOf(ImgSelectAdapter.selectedImages.size()));
		sureTextView.setText(sureStr);
		if (ImgSelectAdapter.selectedImages.size() == 0) {
			sureTextView.setBackgroundResource(R.color.img_select_bg_nor);
		} else {
			sureTextView.setBackgroundResource(R.color.img_select_bg_pre);
		}
		// The row is cleared before it is rebuilt from the shared selection, in list order, so
		// repeated calls after each result do not stack duplicate thumbnails.
		selectedImagesLayout.removeAllViews();
		for (int i = 0; i < ImgSelectAdapter.selectedImages.size(); i++) {
			String imgName = ImgSelectAdapter.selectedImages.get(i);
			selectedImagesLayout.addView(createThumbnail(imgName));
		}
	}

	@Override
	protected void initRequests() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Request 0x111 is ReleaseActivity. Result 0x222 closes this screen. Results 0x333, 0x444
		// and 0x555 are handled alike: the returned "imgs" list becomes the selection and is
		// appended to addedImages, then the row and grid are refreshed.
		if (requestCode == 0x111) {
			if (resultCode == 0X222) {
				finish();
			} else if (resultCode == 0X333) {
				hasNewImages = true;
				ImgSelectAdapter.selectedImages = intent.getStringArrayListExtra("imgs");
				addedImages.addAll(intent.getStringArrayListExtra("imgs"));
				initListeners();
				imageAdapter.notifyDataSetChanged();
			} else if (resultCode == 0X444) {
				hasNewImages = true;
				ImgSelectAdapter.selectedImages = intent.getStringArrayListExtra("imgs");
				addedImages.addAll(intent.getStringArrayListExtra("imgs"));
				initListeners();
				imageAdapter.notifyDataSetChanged();
			} else if (resultCode == 0X555) {
				hasNewImages = true;
				ImgSelectAdapter.selectedImages = intent.getStringArrayListExtra("imgs");
				addedImages.addAll(intent.getStringArrayListExtra("imgs"));
				initListeners();
				imageAdapter.notifyDataSetChanged();
			}
		} else if (requestCode == 1 && resultCode == RESULT_OK) {
			// A successful photo adds its full cache path to the selection and rebuilds the row;
			// the grid adapter is not notified.
			ImgSelectAdapter.selectedImages.add(CacheDirs.getCachePath() + "/" + photoFileName);
			initListeners();
		}
	}

	@SuppressLint("CommitPrefEdits") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_img_select);
		if (TextUtils.isEmpty(MyApplication.channelId)){
			fetchUserInfo();
		}
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
		// For example, a 1080px-wide screen gives 180px thumbnail cells.
		thumbWidth = screenWidth / 6;
		sureNumFormat = this.getResources().getString(R.string.select_sure_num);
		initView();
		findViews();
		loadMedia();
		bindListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the selection lists shared with ReleaseActivity and nulls its draft fields, so
		// the next time either screen opens it starts with no carried-over state.
		if (ImgSelectAdapter.selectedImages != null)
			ImgSelectAdapter.selectedImages.clear();
		if (ReleaseActivity.selectedImgPaths != null)
			ReleaseActivity.selectedImgPaths.clear();
		if (ReleaseActivity.uploadedImgPaths != null)
			ReleaseActivity.uploadedImgPaths.clear();
		if (ReleaseActivity.uploadedUrls != null)
			ReleaseActivity.uploadedUrls.clear();
		if (ReleaseActivity.draftContent != null)
			ReleaseActivity.draftContent = null;
		if (ReleaseActivity.draftType != null)
			ReleaseActivity.draftType = null;
		if (ReleaseActivity.draftPrice != null)
			ReleaseActivity.draftPrice = null;
		if (ReleaseActivity.draftLink != null)
			ReleaseActivity.draftLink = null;
		if (ReleaseActivity.selectedType != null)
			ReleaseActivity.selectedType = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through handleBack rather than the default finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the key so the default back handling does not also run.
			handleBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

/*
 * Full-screen pager over a list of image paths, opened for a result by start. initView builds, for
 * each path, a ReleaseImgItemModel with only the first flagged as main and an ImageView loaded
 * through ImageLoader2, then wraps the views in the pager adapter. initData finds the views,
 * initListeners shows the position title and opens the pager at the starting index, and
 * initRequests attaches back, delete, set-main and page-change listeners, each given this
 * activity.
 */
package com.briratro.lzn.core.display;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.core.display.adapter.ImageLoader2;
import com.briratro.lzn.core.display.model.ReleaseImgItemModel;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class ImgPreviewActivity extends Base2Activity {
    private RelativeLayout titleLayout;
    private TextView titleLeftTv;
    TextView titleMiddleTv;
    private TextView titleRightTv;
    TextView bottomTv;
    private ViewPager viewPager;

    /**
     * titleFormat, currentIndex, imagePaths and the title and bottom text views are
     * package-private so listeners holding this activity can reach them; currentIndex starts at
     * the launch index.
     */
    String titleFormat;
    int currentIndex;

    private int initialIndex = 0;
    ArrayList<String> imagePaths;
    private ArrayList<ReleaseImgItemModel> imageItems;

    private ImgPreviewPagerAdapter pagerAdapter;
    private List<View> pageViews;

    /**
     * The paths go under imgs and the starting position under fromdindex, and the result comes
     * back to the caller with request code 546.
     */
    public static void start(Activity context, ArrayList<String> imagePaths,int initialIndex) {
        Intent startIntent = new Intent(context,
                ImgPreviewActivity.class);
        startIntent.putStringArrayListExtra("imgs", imagePaths);
        startIntent.putExtra("fromdindex",initialIndex );
        context.startActivityForResult(startIntent,546);
    }

    @Override
    protected void initView() {

        titleFormat = getResources().getString(R.string.preview_title_middle);

        imageItems = new ArrayList<ReleaseImgItemModel>();
        // The imgs extra must be present: both loops below call size on it.
        imagePaths = getIntent().getStringArrayListExtra("imgs");
        // Without a fromdindex extra the preview starts at index 1, the second image.
        initialIndex = getIntent().getIntExtra("fromdindex", 1);
        currentIndex = initialIndex;
        for (int i = 0; i < imagePaths.size(); i++) {
            ReleaseImgItemModel item = new ReleaseImgItemModel();
            item.setImgPath(imagePaths.get(i));
            // Only index 0 is flagged as main, matching the start-page check in initListeners.
            if (i == 0) {
                item.setIsMainPic(true);
            } else {
                item.setIsMainPic(false);
            }
            imageItems.add(item);
        }

        pageViews = new ArrayList<View>();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < imagePaths.size(); i++) {
            ImageView img = new ImageView(this);
            img.setLayoutParams(params);
            // Every page view is built and its image requested here, up front, not when its page
            // is first shown.
            ImageLoader2.getInstance(3, ImageLoader2.Type.LIFO).displayImage(imagePaths.get(i), img);
            pageViews.add(img);
        }

        pagerAdapter = new ImgPreviewPagerAdapter(this, pageViews);
    }

    @Override
    protected void initData() {
        titleLayout = (RelativeLayout) findViewById(R.id.title_ly);
        titleLeftTv = (TextView) findViewById(R.id.title_left);
        titleMiddleTv = (TextView) findViewById(R.id.title_middle);
        titleRightTv = (TextView) findViewById(R.id.title_right);
        viewPager = (ViewPager) findViewById(R.id.img_viewpager);
        bottomTv = (TextView) findViewById(R.id.buttom_tv);
    }

    @Override
    protected void initListeners() {
        titleLayout.setBackgroundColor(getResources().getColor(R.color.black));
        titleLeftTv.setText("");
        // The format gets a 1-based position and the count: a starting index of 2 with 5 paths
        // passes 3 and 5.
        String title = String.format(titleFormat, (initialIndex + 1), imagePaths.size());
        titleMiddleTv.setText(title);
        titleRightTv.setText("删除");
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(initialIndex);
        // The set-main label appears only when the first page shown is not index 0, which is
        // already the main image.
        if (initialIndex != 0) {
            bottomTv.setText("设为主图");
        } else {
            bottomTv.setText("");
        }
    }

    @Override
    protected void initRequests() {
        titleLeftTv.setOnClickListener(new FinishOnClickListener(this));
        titleRightTv.setOnClickListener(new ImgPreviewDeleteListener(this));
        bottomTv.setOnClickListener(new ImgPreviewSetMainListener(this));
        viewPager.setOnPageChangeListener(new ImgPreviewPageListener(this));
    }

    /**
     * initView must run before initListeners, which reads titleFormat, imagePaths and the pager
     * adapter that initView built.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_preview);
        initView();
        initData();
        initListeners();
        initRequests();
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onStop() {
        super.onStop();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}

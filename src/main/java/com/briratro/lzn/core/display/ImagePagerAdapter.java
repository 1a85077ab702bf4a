/*
 * Pager adapter that shows full-size images from activity.cameraDir, one page per file name in
 * paths. The ImageViews are built once in the constructor and kept, so each time a page is
 * instantiated it reattaches the same view.
 */
package com.briratro.lzn.core.display;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.briratro.lzn.core.display.adapter.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

class ImagePagerAdapter extends PagerAdapter {

    final ImgSelectActivity activity ;
    private List<ImageView> imageViews;
    private List<String> paths;
    private ViewGroup.LayoutParams layoutParams;

    public ImagePagerAdapter(ImgSelectActivity activity, List paths) {
        super();
        this.activity = activity ;
        this.paths = paths;
        initViews();
    }

    /**
     * Builds one match-parent ImageView per path. The list size fixes getCount, so paths added
     * later add no pages.
     */
    private void initViews() {
        imageViews = new ArrayList<ImageView>();
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < paths.size(); i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(layoutParams);
            imageViews.add(imageView);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in imageViews for the next instantiateItem at that
        // position.
        container.removeView(imageViews.get(position));
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Entries in paths are names relative to cameraDir; the image is loaded into the page's
        // view before that view is attached.
        ImageLoader2.getInstance(3, ImageLoader2.Type.LIFO).displayImage(activity.cameraDir.getAbsolutePath() + "/" + paths.get(position), imageViews.get(position));
        container.addView(imageViews.get(position));
        return imageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself, so a page matches only its own view.
        return view == object;
    }
}

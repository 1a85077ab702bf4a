/*
 * Serves a fixed, prebuilt list of page views to a ViewPager. instantiateItem attaches the view at
 * a position and returns that same view as the page key, and destroyItem detaches it.
 * isViewFromObject matches by identity, which holds because the key and the view are one object.
 */
package com.briratro.lzn.core.display;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class ImgPreviewPagerAdapter extends PagerAdapter {

    final ImgPreviewActivity activity;
    private List<View> pages;

    /**
     * pages is raw-typed. Every element must be a View, because each one is passed to addView and
     * removeView.
     */
    public ImgPreviewPagerAdapter(ImgPreviewActivity activity, List pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

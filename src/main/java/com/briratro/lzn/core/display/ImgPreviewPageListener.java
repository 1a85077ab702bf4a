/*
 * Keeps the preview's title and bottom label in step with the page on screen. On each page change
 * it stores the index in activity.currentIndex, which the delete and set-main listeners read.
 */
package com.briratro.lzn.core.display;

import android.support.v4.view.ViewPager;

class ImgPreviewPageListener implements ViewPager.OnPageChangeListener {

    final ImgPreviewActivity activity;

    ImgPreviewPageListener(ImgPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        activity.currentIndex = index;
        // titleFormat gets a 1-based position and the total. For example, the third of five pages
        // passes 3 and 5.
        String title = String.format(activity.titleFormat, index + 1, activity.imagePaths.size());
        activity.titleMiddleTv.setText(title);
        // Only pages after the first get the label text. Page 0 shows an empty label.
        if (index != 0) {
            activity.bottomTv.setText("设为主图");
        } else {
            activity.bottomTv.setText("");
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}

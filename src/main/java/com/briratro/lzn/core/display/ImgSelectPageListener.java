/*
 * Keeps the picker preview's check box in step with the image that scrolls into view.
 * onPageSelected stores the index in activity.previewPosition, which ImgSelectCheckListener reads
 * when toggling. The other two callbacks do nothing.
 */
package com.briratro.lzn.core.display;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import com.briratro.lzn.R;
import com.briratro.lzn.core.display.adapter.ImgSelectAdapter;

import java.util.List;

class ImgSelectPageListener implements ViewPager.OnPageChangeListener {

    final ImgSelectActivity activity;
    final List paths;
    final ImageButton checkBox;

    ImgSelectPageListener(ImgSelectActivity activity, List paths, ImageButton checkBox) {
        this.activity = activity;
        this.paths = paths;
        this.checkBox = checkBox;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        activity.previewPosition = index;
        // The path is joined exactly as in ImgSelectCheckListener. Any other form would never be
        // found in selectedImages, so every page would show unchecked.
        if (ImgSelectAdapter.selectedImages.contains(activity.cameraDir.getAbsolutePath() + "/" + (String) paths.get(index))) {
            checkBox.setBackgroundResource(R.drawable.display_ic_checked2);
        } else {
            checkBox.setBackgroundResource(R.drawable.display_ic_unchecked2);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}

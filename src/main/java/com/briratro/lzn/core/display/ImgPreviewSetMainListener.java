/*
 * Moves the previewed image to the front and returns the reordered list. The entry at currentIndex
 * goes to index 0 in both the activity's list and ReleaseActivity.selectedImgPaths. The list is
 * then sent back under "imgs" with result code 1365.
 */
package com.briratro.lzn.core.display;

import android.content.Intent;
import android.view.View;

class ImgPreviewSetMainListener implements View.OnClickListener {

    final ImgPreviewActivity activity;

    ImgPreviewSetMainListener(ImgPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // For example, [a, b, c] with currentIndex 2 becomes [c, a, b].
        activity.imagePaths.add(0, activity.imagePaths.remove(activity.currentIndex));
        ReleaseActivity.selectedImgPaths.add(0, ReleaseActivity.selectedImgPaths.remove(activity.currentIndex));
        intent.putStringArrayListExtra("imgs", activity.imagePaths);
        activity.setResult(1365, intent);
        activity.finish();
    }
}

/*
 * Removes the image being previewed and hands the shortened list back to the caller. The path at
 * currentIndex is dropped from both shared static selection lists and then from the activity's own
 * list. The remaining paths go back under the "imgs" extra with result code 1092, and the preview
 * closes.
 */
package com.briratro.lzn.core.display;

import android.content.Intent;
import android.view.View;

import com.briratro.lzn.core.display.adapter.ImgSelectAdapter;

class ImgPreviewDeleteListener implements View.OnClickListener {

    final ImgPreviewActivity activity;

    ImgPreviewDeleteListener(ImgPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!ReleaseActivity.selectedImgPaths.isEmpty() && ReleaseActivity.selectedImgPaths.contains(activity.imagePaths.get(activity.currentIndex))) {
            ReleaseActivity.selectedImgPaths.remove(activity.imagePaths.get(activity.currentIndex));
        }
        if (!ImgSelectAdapter.selectedImages.isEmpty() && ImgSelectAdapter.selectedImages.contains(activity.imagePaths.get(activity.currentIndex))) {
            ImgSelectAdapter.selectedImages.remove(activity.imagePaths.get(activity.currentIndex));
        }
        // This removal must stay after the two static-list checks. Those checks look the path up
        // with imagePaths.get(currentIndex), which would find a different entry once this one is
        // gone.
        activity.imagePaths.remove(activity.currentIndex);
        Intent intent = new Intent();
        intent.putStringArrayListExtra("imgs", activity.imagePaths);
        activity.setResult(1092, intent);
        activity.finish();
    }
}

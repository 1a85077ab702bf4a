/*
 * Handles the picker's confirm button. With at least one image selected, it opens ReleaseActivity
 * with the selection and request code 273, then clears activity.addedImages. With none selected,
 * it only shows a toast.
 */
package com.briratro.lzn.core.display;

import android.view.View;

import com.briratro.lzn.common.ToastUtil2;

import java.util.ArrayList;

class ImgSelectConfirmListener implements View.OnClickListener {

    final ImgSelectActivity activity;

    ImgSelectConfirmListener(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.imageAdapter.selectedImages.size() > 0) {
            // The selection is copied into a new ArrayList, so ReleaseActivity gets a separate
            // list rather than the selection collection itself.
            ReleaseActivity.start(activity, new ArrayList<String>(activity.imageAdapter.selectedImages), 273);
            activity.addedImages.clear();
        } else {
            ToastUtil2.showToast(activity, "美丽的图片还没选择哦~");
        }
    }
}

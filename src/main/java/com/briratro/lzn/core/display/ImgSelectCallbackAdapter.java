/*
 * Passes image grid events on to ImgSelectActivity. Camera and preview clicks go straight to
 * activity methods. Selection changes update the thumbnail strip and the confirm button's count
 * text and colour from imageAdapter.selectedImages.
 */
package com.briratro.lzn.core.display;

import com.briratro.lzn.R;
import com.briratro.lzn.core.display.adapter.ImageSelectCallback;

/**
 * 图片选择回调，处理图片选择事件
 */
class ImgSelectCallbackAdapter implements ImageSelectCallback {

    final ImgSelectActivity activity;

    ImgSelectCallbackAdapter(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraClick() {
        activity.takePhoto();
    }

    @Override
    public void onPreview(int position) {
        activity.showPreview(position);
    }

    @Override
    public void onSelected(String path) {
        activity.selectedImagesLayout.addView(activity.createThumbnail(path));
        // The count is read from imageAdapter.selectedImages, so that set must already include the
        // new path; with 3 selected, sureNumFormat is filled with "3".
        activity.sureTextView.setText(String.format(activity.sureNumFormat, activity.imageAdapter.selectedImages.size() + ""));
        if (activity.imageAdapter.selectedImages.size() == 0) {
            activity.sureTextView.setBackgroundResource(R.color.img_select_bg_nor);
        } else {
            activity.sureTextView.setBackgroundResource(R.color.img_select_bg_pre);
        }

    }

    @Override
    public void onDeselected(String path) {
        // A deselected path is also removed from ReleaseActivity's static selectedImgPaths and
        // uploadedImgPaths when present there.
        if (!ReleaseActivity.selectedImgPaths.isEmpty() && ReleaseActivity.selectedImgPaths.contains(path)) {
            ReleaseActivity.selectedImgPaths.remove(path);
        }
        if (!ReleaseActivity.uploadedImgPaths.isEmpty() && ReleaseActivity.uploadedImgPaths.contains(path)) {
            ReleaseActivity.uploadedImgPaths.remove(path);
        }
        // The thumbnail is looked up by tag, so createThumbnail must have tagged it with its path.
        activity.selectedImagesLayout.removeView(activity.selectedImagesLayout.findViewWithTag(path));

        activity.sureTextView.setText(String.format(activity.sureNumFormat, activity.imageAdapter.selectedImages.size() + ""));
        // Zero selected uses the img_select_bg_nor colour; one or more uses img_select_bg_pre.
        if (activity.imageAdapter.selectedImages.size() == 0) {
            activity.sureTextView.setBackgroundResource(R.color.img_select_bg_nor);
        } else {
            activity.sureTextView.setBackgroundResource(R.color.img_select_bg_pre);
        }
    }
}

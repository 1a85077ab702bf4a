/*
 * Handles taps on the release screen's image grid in three cases: the add item, an image whose
 * upload failed, and any other image.
 */
package com.briratro.lzn.core.display;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.display.model.ReleaseImgItemModel;

class ReleaseImgItemClickListener implements AdapterView.OnItemClickListener {

    final ReleaseActivity activity ;

    ReleaseImgItemClickListener(ReleaseActivity activity){
        this.activity = activity ;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.imgItems.get(position).isAddOne()) {// 为添加项
            // The add item sends the current imgPaths back under "imgs" with activity.resultCode
            // and closes the screen.
            Intent data = new Intent();
            data.putStringArrayListExtra("imgs", activity.imgPaths);
            activity.setResult(activity.resultCode, data);
            activity.finish();
        } else if (activity.imgItems.get(position).getUploadState() == ReleaseImgItemModel.UPLOAD_STATE_FAIL) {
            // A failed image is retried with a new ImageUploadTask for the same path and position,
            // and its error label, tagged "error_tv" plus the path, is hidden.
            ImageUploadTask task = new ImageUploadTask(activity,activity.imgItems.get(position).getImgPath(), position);
            task.execute();
            // 隐藏上传失败提示
            ((TextView) activity.imgGridView.findViewWithTag("error_tv" + activity.imgItems.get(position).getImgPath())).setVisibility(View.GONE);
        } else {
            // Preview opens only when allImagesUploaded is true; otherwise a toast says uploading
            // is still in progress.
            if (activity.allImagesUploaded()) {
                ImgPreviewActivity.start(activity,
                        activity.imgPaths, position);
            } else {
                ToastUtil2.showToast(activity, "图片正在上传中...");
            }
        }
    }
}

/*
 * Applies an upload outcome to ReleaseActivity. A non-null result records the remote URL and marks
 * the grid item done; anything else marks it failed.
 */
package com.briratro.lzn.core.display;

import com.briratro.lzn.core.display.model.ReleaseImgItemModel;

class ImageUploadResultListener implements com.upyun.block.api.b.a {

    final ImageUploadTask task;

    ImageUploadResultListener(ImageUploadTask task) {
        this.task = task;
    }

    @Override
    public void a(boolean complete, String result, String error) {
        // ImageUploadTask adds the path when it is created, and this removes it, so only the first
        // result for a path is applied. A later failure call from onPostExecute is then ignored.
        if(!task.activity.uploadedImgPaths.contains(task.imagePath))
            return;
        task.activity.uploadedImgPaths.remove(task.imagePath);
        if(result != null) {
            task.activity.selectedImgPaths.add(task.imagePath);
            // The URL is imageHost joined with the generated savePath, keyed by the local path.
            task.activity.uploadedUrls.put(task.imagePath, task.imageHost + task.savePath);
            ReleaseImgItemModel model = task.activity.imgItems.get(task.position);
            model.setUploadState(ReleaseImgItemModel.UPLOAD_STATE_SUCCESS);
            task.activity.gridAdapter.notifyDataSetChanged();
        } else {
            ReleaseImgItemModel model = task.activity.imgItems.get(task.position);
            model.setUploadState(ReleaseImgItemModel.UPLOAD_STATE_FAIL);
            task.activity.gridAdapter.notifyDataSetChanged();
        }
    }
}

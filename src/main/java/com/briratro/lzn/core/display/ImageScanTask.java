/*
 * Scans the device's JPEG and PNG images through MediaStore, newest first, and adds one AlbumDir
 * per containing folder to activity.dirModels. It also sums the folder counts into totalImageCount
 * and keeps the folder with most images as cameraDir. When the scan is done it sends empty message
 * 272 to activity.handler.
 */
package com.briratro.lzn.core.display;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.briratro.lzn.core.display.model.AlbumDir;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 扫描图片相册
 */
class ImageScanTask implements Runnable {

    final ImgSelectActivity activity;

    ImageScanTask(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = activity.getContentResolver();

        // Rows come sorted by DATE_MODIFIED descending, so the first image met in a folder, which
        // becomes its cover, is that folder's most recently modified one.
        Cursor cursor = mContentResolver.query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        String firstImage = null;
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            if (firstImage == null) {
                firstImage = path;
            }
            File parentFile = new File(path).getParentFile();
            // A path with no parent folder is skipped and is not recorded as seen.
            if (parentFile == null) {
                continue;
            }
            String dirPath = parentFile.getAbsolutePath();
            // scannedDirPaths works as a seen-set of folder paths, so each folder yields at most one
            // AlbumDir.
            if (activity.scannedDirPaths.contains(dirPath)) {
                continue;
            } else {
                activity.scannedDirPaths.add(dirPath);

                AlbumDir dir = new AlbumDir();


                dir.setPath(dirPath);
                dir.setCoverPath(path);

                // A folder that cannot be listed is still marked as seen but yields no AlbumDir
                // and adds nothing to the totals.
                if (parentFile.list() != null) {
                    // The count comes from the files in the folder that end in .jpg, .png or
                    // .jpeg, not from the query rows.
                    int count = parentFile.list(new FilenameFilter() {
                        @Override
                        public boolean accept(File file, String name) {
                            return name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg");
                        }
                    }).length;
                    activity.totalImageCount += count;
                    dir.setCount(count);
                    activity.dirModels.add(dir);

                    // maxImageCount keeps the largest folder count so far and cameraDir that
                    // folder; on a tie the earlier folder stays.
                    if (count > activity.maxImageCount) {
                        // With folders of 5, 12 and 12 images, maxImageCount ends at 12 and
                        // cameraDir is the first 12-image folder.
                        activity.maxImageCount = count;
                        activity.cameraDir = parentFile;
                    }
                }
            }
        }
        cursor.close();

        // scannedDirPaths is dropped once the scan ends, so a later run needs it set again first.
        if (activity.scannedDirPaths != null) {
            activity.scannedDirPaths = null;
        }
        // 扫描完成，通知界面
        activity.handler.sendEmptyMessage(272);
    }
}

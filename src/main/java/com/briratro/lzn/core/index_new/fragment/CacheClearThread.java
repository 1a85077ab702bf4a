/*
 * Empties the app's cache folder off the main thread and reports the result through the fragment's
 * UI handler. run() builds the folder path and measures the folder. It clears the folder only when
 * the measured size is positive. It then posts a toast and, after a clear, posts a
 * CacheSizeUpdater that measures the folder again and shows its new size.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.common.util.CacheDirs;
import com.briratro.lzn.common.util.FileSizeUtils;
import com.briratro.lzn.common.util.FileUtils;

import java.io.File;

class CacheClearThread extends Thread {
    final FragmentInfo fragment;

    CacheClearThread(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The path is the shared cache root, then the package name, then a cache subfolder.
        File fileDir = new File(CacheDirs.getCachePath() + "/"
                + fragment.getCustomActivity().getPackageName() + "/" + "cache" + "/");
        if (!fileDir.exists()) {
            try {
                fileDir.mkdirs();
            } catch (Exception e) {
            }
        }
        fragment.logger.debug("no exists path = " + fileDir.getPath());
        double cacheSize = FileSizeUtils.getFormattedSize(fileDir, 3);
        // A size of zero or less means nothing is cleared, so only the second toast is posted and
        // the size label keeps its old value.
        if (cacheSize > 0) {
            FileUtils.clearDirContents(fileDir);
            toast("缓存已清空");
            fragment.uiHandler.post(new CacheSizeUpdater(this, fileDir));
        } else {
            toast("没有缓存数据");
        }
    }

    /** A toast needs the main thread. */
    private void toast(final String text) {
        fragment.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil2.show(fragment.getCustomActivity(), text);
            }
        });
    }
}

/*
 * Runs on the UI handler after a cache clear and writes the newly measured size of the cleared
 * folder into the fragment's cache-size item.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.common.util.FileSizeUtils;

import java.io.File;

class CacheSizeUpdater implements Runnable {
    final CacheClearThread clearThread;
    final File cacheDir;

    CacheSizeUpdater(CacheClearThread clearThread, File cacheDir) {
        this.clearThread = clearThread;
        this.cacheDir = cacheDir;
    }

    @Override
    public void run() {
        double cacheSizeData = FileSizeUtils.getFormattedSize(cacheDir, 3);
        // The double is joined to the text as it is, with M after it.
        clearThread.fragment.cacheSizeItem.setRightTv(cacheSizeData + "M");
    }
}

/*
 * Replaces the bottom bar's resource files off the main thread: run empties the cache subdirectory
 * res/mainbar, then passes the model's URL, that directory and the starting listener's activity to
 * ResourceDownloader.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.common.util.CacheDirs;
import com.briratro.lzn.common.util.FileUtils;
import com.briratro.lzn.core.index_new.model.BarResModel;
import com.briratro.lzn.core.index_new.utils.ResourceDownloader;

import java.io.File;

class BarResDownloadThread extends Thread {
    final BarResResponseListener parent;
    final BarResModel model;

    BarResDownloadThread(final BarResResponseListener parent, final BarResModel model) {
        super();
        this.parent = parent;
        this.model = model;
    }

    @Override
    public void run() {
        String dirPath = CacheDirs.getCachePath() + "/res/mainbar";
        File dir = new File(dirPath);
        if (new File(dirPath).exists()) {
            // Clearing first keeps files of an older resource version from mixing with the newly
            // downloaded ones.
            FileUtils.clearDirContents(dir);
        }
        ResourceDownloader.download(model.getUrl(), dirPath, parent.activity);
    }
}

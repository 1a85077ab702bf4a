package com.briratro.lzn.core.display;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the image files of a folder (.jpg, .png, .jpeg), as ImageScanTask counts them.
 */
class ImageNameFilter implements FilenameFilter {

    final ImgSelectActivity activity;

    ImageNameFilter(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg");
    }
}

package com.briratro.lzn.core.display.adapter;

/**
 * Requested decode width and height for one view.
 */
class ImageSize {
    final ImageLoader loader;
    int width;
    int height;

    ImageSize(ImageLoader loader){
        this.loader = loader;
    }
}

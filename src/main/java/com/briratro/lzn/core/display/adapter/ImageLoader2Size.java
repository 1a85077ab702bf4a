/*
 * Holds the width and height from getImageSize, which are then used as the requested decode size.
 */
package com.briratro.lzn.core.display.adapter;

class ImageLoader2Size {
    final ImageLoader2 loader;
    int width;
    int height;

    ImageLoader2Size(ImageLoader2 loader){
        this.loader = loader;
    }
}

/*
 * LruCache whose entry size is the bitmap's byte count, so maxSize is a budget in bytes.
 */
package com.briratro.lzn.core.display.adapter;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class BitmapLruCache extends LruCache {

    final Object loader;

    BitmapLruCache(Object loader, int maxSize){
        super(maxSize);
        this.loader = loader;
    }

    protected int sizeOfBitmap(String s, Bitmap bitmap){
        // Bytes per row times rows; for example, a 100x50 ARGB_8888 bitmap has 400 bytes per row,
        // giving 20000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    protected int sizeOf(Object k, Object v) {
        return sizeOfBitmap((String) k, (Bitmap) v);
    }
}

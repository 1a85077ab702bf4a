/*
 * Callbacks from the image picker grid: selection toggles by path, the camera cell, and preview by
 * picture index.
 */
package com.briratro.lzn.core.display.adapter;

public interface ImageSelectCallback {
    void onSelected(String path);
    void onDeselected(String path);
    void onCameraClick();
    void onPreview(int idx);
}

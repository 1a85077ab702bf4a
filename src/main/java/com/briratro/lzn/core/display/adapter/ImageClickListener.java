/*
 * Click handler for an image cell of ImgSelectAdapter that forwards to the adapter's callback.
 * Position 0 is the camera entry and the other positions are pictures.
 */
package com.briratro.lzn.core.display.adapter;

import android.view.View;

import com.briratro.lzn.common.ToastUtil2;

class ImageClickListener implements View.OnClickListener {
    final ImgSelectAdapter adapter;
    final int position;

    ImageClickListener(ImgSelectAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The camera is offered only while fewer than 5 paths sit in the shared static selection
        // list; at 5, a limit toast is shown instead.
        if (position == 0) {
            // 相机
            if (adapter.listener != null) {
                if (ImgSelectAdapter.selectedImages.size() == 5) {
                    ToastUtil2.show(adapter.context2, "最多可选5张哦~");
                } else {
                    adapter.listener.onCameraClick();
                }
            }
        } else {
            // 图片预览
            if (adapter.listener != null) {
                // Subtracts 1 to skip the camera entry at position 0; for example, position 3
                // previews picture index 2. Nothing happens when no listener is set.
                adapter.listener.onPreview(position - 1);
            }
        }
    }
}

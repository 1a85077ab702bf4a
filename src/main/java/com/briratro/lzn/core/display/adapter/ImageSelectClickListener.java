/*
 * Toggles the selection of one picture when its check icon is tapped. The key is the adapter's
 * folder, a slash and the image name, and it is kept in ImgSelectAdapter's static selectedImages
 * list. Because that list is static, selections survive a folder switch and are shared by every
 * adapter. Each toggle updates the check icon and the image's color filter, then informs the
 * listener if one is set.
 */
package com.briratro.lzn.core.display.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.R;

class ImageSelectClickListener implements View.OnClickListener {
    final ImgSelectAdapter adapter;
    final String imageName;
    final ImageView image;
    final ImageView selectIcon;

    ImageSelectClickListener(ImgSelectAdapter adapter, String imageName, ImageView selectIcon, ImageView image){
        this.adapter = adapter;
        this.imageName = imageName;
        this.image = image;
        this.selectIcon = selectIcon;
    }


    @Override
    public void onClick(View v) {

        // The key is rebuilt from the adapter's current folder at click time, so after a refresh
        // to another folder this listener toggles a path in the new folder.
        if (ImgSelectAdapter.selectedImages.contains(this.adapter.folder + "/" + this.imageName)) {

            // 已选中,现在取消
            ImgSelectAdapter.selectedImages.remove(this.adapter.folder + "/" + this.imageName);
            this.selectIcon.setImageResource(R.drawable.display_ic_unchecked);
            this.image.setColorFilter(null);
            if (this.adapter.listener != null) {
                this.adapter.listener.onDeselected(this.adapter.folder + "/" + this.imageName);
            }

        } else {

            // 未选中
            if (ImgSelectAdapter.selectedImages.size() == 5) {
                ToastUtil2.show(this.adapter.context2, "最多可选5张哦~");
            } else {
                ImgSelectAdapter.selectedImages.add(this.adapter.folder + "/" + this.imageName);
                this.selectIcon.setImageResource(R.drawable.display_ic_checked);
                // This is the same translucent white filter that convert applies to selected
                // cells, so a toggle looks the same as a later rebind.
                this.image.setColorFilter(Color.parseColor("#99ffffff"));
                if (this.adapter.listener != null) {
                    this.adapter.listener.onSelected(this.adapter.folder + "/" + this.imageName);
                }
            }
        }

    }
}

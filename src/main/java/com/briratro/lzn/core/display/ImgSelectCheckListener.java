/*
 * Toggles the check box for the image shown in the picker's full-screen preview. The full path is
 * activity.cameraDir plus the name at activity.previewPosition, which ImgSelectPageListener
 * updates on each page change. A selected path is unselected. An unselected one is added unless
 * five are already chosen, in which case only a toast is shown.
 */
package com.briratro.lzn.core.display;

import android.view.View;
import android.widget.ImageButton;

import com.briratro.lzn.R;
import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.display.adapter.ImgSelectAdapter;

import java.util.List;

class ImgSelectCheckListener implements View.OnClickListener {

    final ImgSelectActivity activity;
    final List paths;
    final ImageButton checkBox;

    ImgSelectCheckListener(ImgSelectActivity activity, List paths, ImageButton checkBox) {
        this.activity = activity;
        this.paths = paths;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // paths holds names relative to cameraDir, so the path is joined the same way here as for
        // the add and remove calls. For example, directory D and name a.jpg give "D/a.jpg".
        // contains only matches if every call uses this exact form.
        if (ImgSelectAdapter.selectedImages.contains(activity.cameraDir.getAbsolutePath() + "/" + (String) paths.get(activity.previewPosition))) {
            checkBox.setBackgroundResource(R.drawable.display_ic_unchecked2);
            activity.removeSelectedImage(activity.cameraDir.getAbsolutePath() + "/" + (String) paths.get(activity.previewPosition));
        } else {
            // With exactly five selected, a sixth image is refused and the check box keeps its
            // unchecked background.
            if (ImgSelectAdapter.selectedImages.size() == 5) {
                ToastUtil2.showToast(activity, "最多可选5张哦~");
            } else {
                checkBox.setBackgroundResource(R.drawable.display_ic_checked2);
                activity.addSelectedImage(activity.cameraDir.getAbsolutePath() + "/" + (String) paths.get(activity.previewPosition));
            }
        }
    }
}

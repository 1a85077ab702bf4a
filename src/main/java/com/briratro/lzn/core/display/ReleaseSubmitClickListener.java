/*
 * Submits the release only when allImagesUploaded reports true. Otherwise it shows a toast asking
 * the user to wait, and a later tap can submit.
 */
package com.briratro.lzn.core.display;

import android.view.View;

import com.briratro.lzn.util.ToastUtil2;

class ReleaseSubmitClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    ReleaseSubmitClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!activity.allImagesUploaded()) {
            ToastUtil2.show(activity, "图片正在上传中...请稍候发布");
        } else {
            activity.submitRelease();
        }
    }
}

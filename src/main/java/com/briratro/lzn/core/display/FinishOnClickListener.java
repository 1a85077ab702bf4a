/*
 * Click listener that sets result code 819 on the preview activity and then finishes it.
 */
package com.briratro.lzn.core.display;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final ImgPreviewActivity activity;

    FinishOnClickListener(ImgPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(819);
        activity.finish();
    }
}

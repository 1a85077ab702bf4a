/*
 * Click handler for a ReleaseActivity PromptDialog button that leaves the activity open, unlike
 * ConfirmClickListener, which also finishes it.
 */
package com.briratro.lzn.core.display;

import android.view.View;

import com.briratro.lzn.ui.PromptDialog;

/**
 * 仅关闭对话框
 */
class DismissClickListener implements View.OnClickListener{

    final ReleaseActivity activity ;

    final PromptDialog dialog ;

    DismissClickListener(ReleaseActivity activity,PromptDialog dialog){
        this.activity = activity ;
        this.dialog = dialog ;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Confirm button handler for a ReleaseActivity prompt that closes the dialog before calling
 * finishWithReset on the activity that owns it.
 */
package com.briratro.lzn.core.display;

import android.view.View;

import com.briratro.lzn.ui.PromptDialog;

class ConfirmClickListener implements View.OnClickListener{

    final ReleaseActivity activity ;

    final PromptDialog dialog ;

    ConfirmClickListener(ReleaseActivity activity,PromptDialog dialog){
        this.activity = activity ;
        this.dialog = dialog ;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finishWithReset();
    }
}

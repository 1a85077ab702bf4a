/*
 * Close button handler that finishes the category screen without setting any result.
 */
package com.briratro.lzn.core.display;

import android.view.View;

class TypeChoseCloseClickListener implements View.OnClickListener {

    final TypeChoseActivity activity;

    TypeChoseCloseClickListener(TypeChoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

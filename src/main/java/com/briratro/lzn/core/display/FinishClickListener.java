/*
 * Click handler that closes the RelationActivity it was built with by calling finish on it.
 */
package com.briratro.lzn.core.display;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final RelationActivity activity ;

    FinishClickListener(RelationActivity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

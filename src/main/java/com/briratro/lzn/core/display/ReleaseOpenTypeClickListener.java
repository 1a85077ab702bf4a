/*
 * Opens TypeChoseActivity for a result with request code 273, passing any selectedType under
 * "type_chose". TypeChoseConfirmClickListener replies with result code 273 and the chosen type
 * under that same key.
 */
package com.briratro.lzn.core.display;

import android.content.Intent;
import android.view.View;

class ReleaseOpenTypeClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    ReleaseOpenTypeClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    /**打开晒单分类选择页*/
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TypeChoseActivity.class);
        if(activity.selectedType != null){
            intent.putExtra("type_chose", activity.selectedType);
        }
        activity.startActivityForResult(intent, 273);
    }
}

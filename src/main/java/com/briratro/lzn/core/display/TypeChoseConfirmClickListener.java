/*
 * Returns the chosen category under "type_chose" with result code 273, then finishes.
 */
package com.briratro.lzn.core.display;

import android.content.Intent;
import android.view.View;

import com.briratro.lzn.util.ToastUtil2;

class TypeChoseConfirmClickListener implements View.OnClickListener {

    final TypeChoseActivity activity;

    TypeChoseConfirmClickListener(TypeChoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // currentType comes from a group tap in TypeChoseGroupClickListener. While it is null, a
        // prompt toast is shown and the screen stays open.
        if (activity.currentType == null) {
            ToastUtil2.show(activity, "请选择分类");
        } else {
            Intent intent = new Intent();
            intent.putExtra("type_chose", activity.currentType);
            activity.setResult(273, intent);
            activity.finish();
        }
    }
}

/*
 * Opens SelectActivity when the clickable text of a type-5 row is tapped.
 */
package com.briratro.lzn.core.siri.adapter;

import android.content.Intent;
import android.view.View;

import com.briratro.lzn.core.select.SelectActivity;

class SelectClickListener implements View.OnClickListener {
    final SiriAdapter adapter;

    SelectClickListener(SiriAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, SelectActivity.class);
        // Request code 1 identifies this launch when the result comes back to adapter.activity.
        adapter.activity.startActivityForResult(intent, 1);
    }
}

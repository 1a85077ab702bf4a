/*
 * Handles a click on a type-4 row whose Boolean body is true. It clears the flag and reports the
 * row's id through submitSatisfied. It then appends and stores one type-2 reply message and
 * redraws the list. SiriAdapter attaches it to the row's ok button.
 */
package com.briratro.lzn.core.siri.adapter;

import android.view.View;
import android.widget.Button;

import com.briratro.lzn.core.siri.TextSiriActivity;
import com.briratro.lzn.core.siri.model.SiriModel;
import com.briratro.lzn.db.DbModel;
import com.briratro.lzn.db.DbUtil;
import com.briratro.lzn.R;

public class WaitClickListener implements View.OnClickListener {
    private Button okButton, waitButton;
    private int position;
    final SiriAdapter adapter;

    public WaitClickListener(SiriAdapter adapter, Button okButton, Button waitButton, int position) {
        this.adapter = adapter;
        this.okButton = okButton;
        this.waitButton = waitButton;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if ((boolean) adapter.items.get(position).getBody()) {
            // The flag is cleared before the network call, so a second click cannot send the
            // request again.
            adapter.items.get(position).setBody(false);
            adapter.submitSatisfied(adapter.items.get(position).getId());
            adapter.messages.add(new SiriModel(2,  adapter.activity.getResources().getString(R.string.dialog_nine)));
            DbUtil.insert(adapter.database,new DbModel(2,0,0L,adapter.activity.getResources().getString(R.string.dialog_nine)));
            // One insert, so the shared counter grows by exactly one here.
            TextSiriActivity.messageCount++;
            // DbUtil.update gets the same row id that was sent to the server.
            DbUtil.update(adapter.database,adapter.items.get(position).getId());
            adapter.notifyDataSetChanged();
        }


    }
}

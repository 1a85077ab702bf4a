/*
 * Handles a click on a type-4 row whose Boolean body is still true. It appends two reply messages
 * of types 1 and 2 and saves each to the database. It then marks the row answered and redraws the
 * list. SiriAdapter attaches it to the row's wait button and rebuilds it on each bind, so position
 * names the row the view currently shows.
 */
package com.briratro.lzn.core.siri.adapter;

import android.view.View;
import android.widget.Button;

import com.briratro.lzn.core.siri.TextSiriActivity;
import com.briratro.lzn.core.siri.model.SiriModel;
import com.briratro.lzn.db.DbModel;
import com.briratro.lzn.db.DbUtil;
import com.briratro.lzn.R;

public class OkClickListener implements View.OnClickListener {
    private Button okButton, waitButton;
    private int position;
    final SiriAdapter adapter;

    public OkClickListener(SiriAdapter adapter, Button okButton, Button waitButton, int position) {
        this.adapter = adapter;
        this.okButton = okButton;
        this.waitButton = waitButton;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The body must be a non-null Boolean or the unboxing cast throws; false means the row was
        // already answered, so repeat clicks change nothing.
        if ((boolean) adapter.items.get(position).getBody()) {
            adapter.messages.add(new SiriModel(1,  adapter.activity.getResources().getString(R.string.dialog_six)));
            adapter.messages.add(new SiriModel(2,  adapter.activity.getResources().getString(R.string.dialog_sev)));
            // Each DbUtil.insert is paired with a messageCount increment, so the static counter
            // grows by two here, matching the two stored rows.
            DbUtil.insert(adapter.database,new DbModel(1,0,0L,adapter.activity.getResources().getString(R.string.dialog_six)));
            TextSiriActivity.messageCount++;
            DbUtil.insert(adapter.database,new DbModel(2,0,0L,adapter.activity.getResources().getString(R.string.dialog_sev)));
            TextSiriActivity.messageCount++;

            // The row's id is passed to DbUtil.update before the in-memory flag is cleared.
            DbUtil.update(adapter.database,adapter.items.get(position).getId());
            // Clearing the flag before notifyDataSetChanged makes getView redraw both buttons in
            // the greyed style and blocks a second run of this block.
            adapter.items.get(position).setBody(false);
            adapter.notifyDataSetChanged();
        }


    }
}

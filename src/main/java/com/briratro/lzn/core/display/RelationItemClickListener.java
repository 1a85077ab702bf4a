/*
 * Opens the personal list screen for the user of a tapped relation row.
 */
package com.briratro.lzn.core.display;

import android.view.View;
import android.widget.AdapterView;

import com.briratro.lzn.core.display.model.RelationModel;

class RelationItemClickListener implements AdapterView.OnItemClickListener{

    final RelationActivity activity;

    RelationItemClickListener(RelationActivity activity){
        this.activity = activity ;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position p maps to relations[p - 1], so position 1 opens the first relation; clicks are
        // expected only from position 1 up.
        RelationModel item = activity.relations.get(position - 1);
        BasePersonalSunListActivity.start(activity, item.getUser());
    }
}

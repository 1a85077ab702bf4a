/*
 * Flips the selected flag of a tapped filter entry and asks the adapter to redraw, so each tap
 * toggles that one row only.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;
import android.widget.AdapterView;

class FilterItemClickListener implements AdapterView.OnItemClickListener {

    final FilterActivity activity;

    FilterItemClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position is used directly as the index into filterList, so the rows shown must line up
        // one to one with that list.
        if (activity.filterList.get(position).isSelected()) {
            activity.filterList.get(position).setSelected(false);
        }
        else {
            activity.filterList.get(position).setSelected(true);
        }
        activity.adapter.notifyDataSetChanged();
    }
}

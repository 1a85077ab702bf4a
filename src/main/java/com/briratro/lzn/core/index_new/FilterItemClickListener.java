package com.briratro.lzn.core.index_new;

import android.view.View;
import android.widget.AdapterView;

import com.briratro.lzn.core.index_new.model.FilterModel;

class FilterItemClickListener implements AdapterView.OnItemClickListener {

    final FilterActivity activity;

    FilterItemClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (((FilterModel) activity.filterList.get(position)).isSelected()) {
            ((FilterModel) activity.filterList.get(position)).setSelected(false);
        }
        else {
            ((FilterModel) activity.filterList.get(position)).setSelected(true);
        }
        activity.adapter.notifyDataSetChanged();
    }
}

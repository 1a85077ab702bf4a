/*
 * Appends a batch of filter models to the activity's filterList and then notifies its adapter, so
 * each run adds to the list and does not replace it.
 */
package com.briratro.lzn.core.index_new;

import java.util.List;

class FilterAddRunnable implements Runnable {
    final FilterListListener listener;
    final List filterModels;

    FilterAddRunnable(FilterListListener filterListListener, List list) {
        listener = filterListListener;
        filterModels = list;
    }

    @Override
    public void run() {
        listener.activity.filterList.addAll(filterModels);
        listener.activity.adapter.notifyDataSetChanged();
    }
}

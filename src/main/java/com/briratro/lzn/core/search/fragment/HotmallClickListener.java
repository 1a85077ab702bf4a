/*
 * Item click listener for the hot mall list. The clicked position indexes filter.hotmallList
 * directly and starts a search with an empty keyword, the mall id as text and the mall name.
 */
package com.briratro.lzn.core.search.fragment;

import android.view.View;
import android.widget.AdapterView;

class HotmallClickListener implements AdapterView.OnItemClickListener {
    final FragmentFilter filter;

    HotmallClickListener(FragmentFilter filter) {
        this.filter = filter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        filter.searchActivity.searchWithFilter("", "" + filter.hotmallList.get(position).getMallid(), filter.hotmallList.get(position).getName());
    }
}

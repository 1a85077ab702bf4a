/*
 * Runs on the fragment's handler after a forward load. It appends the staged newItems to the list
 * and redraws the adapter.
 */
package com.briratro.lzn.core.index_new.fragment;

class CheapAppendTask implements Runnable {

    final CheapLoadListener parent;

    CheapAppendTask(CheapLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.fragment.items.addAll(parent.fragment.newItems);
        parent.fragment.adapter.notifyDataSetChanged();
        // The list scrolls 50 pixels over 200 ms, so the user sees that new rows were added below.
        parent.fragment.contentListView.smoothScrollBy(50, 200);
    }
}

/*
 * Posted by CheapLoadListener after a backward load. It inserts the staged newItems at index 0,
 * above the current rows, then redraws.
 */
package com.briratro.lzn.core.index_new.fragment;

class CheapPrependTask implements Runnable {

    final CheapLoadListener parent;

    CheapPrependTask(CheapLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.fragment.items.addAll(0, parent.fragment.newItems);
        parent.fragment.adapter.notifyDataSetChanged();
    }
}

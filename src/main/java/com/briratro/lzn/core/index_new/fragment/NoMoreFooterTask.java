/*
 * Posted by CheapLoadListener when a forward load ends with an error code or no data. It attaches
 * the inflated no-more view as the list footer.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;

class NoMoreFooterTask implements Runnable {

    final CheapLoadListener parent;
    final View view;

    NoMoreFooterTask(CheapLoadListener parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void run() {
        parent.fragment.listView.addFooter(view);
    }
}

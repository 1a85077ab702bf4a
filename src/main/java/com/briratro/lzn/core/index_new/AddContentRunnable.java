/*
 * Appends the detail content items to the activity's contentList and then refreshes
 * contentAdapter, so the list redraws with the new items; DetailResponseListener2 posts it to a
 * view rather than running it directly.
 */
package com.briratro.lzn.core.index_new;

import java.util.List;

class AddContentRunnable implements Runnable {
    final DetailResponseListener2 listener;
    final List content;

    AddContentRunnable(DetailResponseListener2 listener, List content) {
        this.listener = listener;
        this.content = content;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.listener.activity.contentList.addAll(this.content);
        this.listener.activity.contentAdapter.notifyDataSetChanged();
    }
}

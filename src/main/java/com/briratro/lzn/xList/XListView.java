/*
 * Adapts the list's refresh call to a HeaderStateCallback: within one onRefresh it reports start,
 * closes the header with stopRefresh, then reports end, and it does nothing on load-more.
 */
package com.briratro.lzn.xList;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older list: its header pull only reports start and end to a HeaderStateCallback and
 * closes by itself.
 */
public class XListView extends XListViewNew {

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setXListViewListener(HeaderStateCallback callback) {
        // Wraps the callback in a new adapter on every call and hands it to the overload that
        // stores the listener.
        setXListViewListener(new HeaderStateListener(this, callback));
    }

    static class HeaderStateListener implements XListViewListener {

        final XListView list;
        final HeaderStateCallback callback;

        HeaderStateListener(XListView list, HeaderStateCallback callback) {
            this.list = list;
            this.callback = callback;
        }

        @Override
        public void onRefresh() {
            callback.onPullStart();
            list.stopRefresh();
            callback.onPullEnd();
        }

        @Override
        public void onLoadMore() {
        }
    }
}

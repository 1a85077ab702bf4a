/*
 * Supplies a plain ListView as the scrolling view and uses the base class's list tests, so a pull
 * down needs the first row fully shown and a pull up the last.
 */
package com.briratro.lzn.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Pull to refresh around a ListView.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    @Override
    protected boolean isReadyForPullDown() {
        return atTop(getRefreshableView());
    }

    @Override
    protected boolean isReadyForPullUp() {
        return atEnd(getRefreshableView());
    }
}

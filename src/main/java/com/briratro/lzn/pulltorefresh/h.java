package com.briratro.lzn.pulltorefresh;

import android.view.View;

/**
 * The refresh listener under its short name: a is the pull down, b the pull up.
 */
public interface h<V extends View> {

    void a(PullToRefreshBase<V> refreshView);

    void b(PullToRefreshBase<V> refreshView);
}

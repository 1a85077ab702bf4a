package com.briratro.lzn.xList;

/**
 * Called by XListView when its header is pulled far enough and released (start), and once the
 * header has closed again (end).
 */
public interface HeaderStateCallback {

    void onPullStart();

    void onPullEnd();
}

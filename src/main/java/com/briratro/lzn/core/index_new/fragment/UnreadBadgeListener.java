package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.index_new.ListCallback;

/**
 * Shows or hides the red dot of the Me tab in the host (MainActivity, as its ListCallback).
 */
class UnreadBadgeListener {
    final ListCallback host;

    UnreadBadgeListener(ListCallback host) {
        this.host = host;
    }

    void showUnread() {
        host.onRefresh();
    }

    void hideUnread() {
        host.onLoadMore();
    }
}

/*
 * Runs the start-up search from the launch extras. A non-empty hotkey wins and is used as both the
 * keyword and the filter title with no mall. Otherwise it filters by mall only when both id and
 * name are set, and with neither it does nothing.
 */
package com.briratro.lzn.core.search;

import android.text.TextUtils;

class SearchInitRunnable implements Runnable {
    private final SearchActivity activity;

    SearchInitRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(this.activity.hotKey)) {
            this.activity.searchWithFilter(this.activity.hotKey, "", this.activity.hotKey);
        } else if (!TextUtils.isEmpty(this.activity.mallId) && !TextUtils.isEmpty(this.activity.mallName)) {
            this.activity.searchWithFilter("", this.activity.mallId, this.activity.mallName);
        }
    }
}

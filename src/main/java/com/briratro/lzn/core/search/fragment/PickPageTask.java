/*
 * Load-more step for FragmentPick. It always clears isPullDown. If no load is in flight, it clears
 * canLoad and then requests page 0 for an empty list, requests the next zero-based page while
 * pages remain, or marks the list as having no more data.
 */
package com.briratro.lzn.core.search.fragment;

class PickPageTask implements Runnable {
    final FragmentPick pick;

    PickPageTask(FragmentPick pick) {
        this.pick = pick;
    }

    public void run() {
        pick.isPullDown = false;
        if (pick.canLoad) {
            pick.canLoad = false;
            if (pick.pickList.size() < 1) {
                pick.requestData(0, pick.keyword, pick.mallId);
            } else {
                // With totalPage 4, pages 0 to 3 exist; at currentPage 3, 3 is not below 3, so
                // loading stops.
                if (pick.currentPage < -1 + pick.totalPage) {
                    pick.requestData(++pick.currentPage, pick.keyword, pick.mallId);
                } else {
                    pick.hasMoreData = false;
                    pick.listView.setHasMoreData(pick.hasMoreData);
                }
            }
        }
    }
}

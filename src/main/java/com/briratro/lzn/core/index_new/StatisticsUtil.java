package com.briratro.lzn.core.index_new;

/**
 * Page-view statistics of the post and list details: a stand-in, as the analytics service is not
 * rebuilt (the base activities report the pages to the Umeng stand-in).
 */
class StatisticsUtil {

    static void recordPageView() {
    }

    static void record() {
    }
}

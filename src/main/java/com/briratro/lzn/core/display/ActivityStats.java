package com.briratro.lzn.core.display;

/**
 * Page-view statistics of the relation list: a stand-in, as the analytics service is not
 * rebuilt (Base2Activity reports the pages to the Umeng stand-in).
 */
class ActivityStats {

    static void recordView() {
    }
}

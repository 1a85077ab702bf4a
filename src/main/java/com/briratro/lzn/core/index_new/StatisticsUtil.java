package com.briratro.lzn.core.index_new;

import com.umeng.analytics.MobclickAgent;

/**
 * Page-view statistics of the post and list details: each call records one view of its page
 * through Umeng's page calls. Umeng counts these while its activity duration tracking is off; with
 * it on (its default), the base activities' onResume/onPause count the same pages.
 */
class StatisticsUtil {

    static void recordPageView() {
        MobclickAgent.onPageStart("SunListDetailActivity");
        MobclickAgent.onPageEnd("SunListDetailActivity");
    }

    static void record() {
        MobclickAgent.onPageStart("InventoryDetailActivity");
        MobclickAgent.onPageEnd("InventoryDetailActivity");
    }
}

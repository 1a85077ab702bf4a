package com.briratro.lzn.core.display;

import com.umeng.analytics.MobclickAgent;

/**
 * Page-view statistics of the relation list: records one view of the page through Umeng's page
 * calls. Umeng counts these while its activity duration tracking is off; with it on (its default),
 * Base2Activity's onResume/onPause count the same page.
 */
class ActivityStats {

    static void recordView() {
        MobclickAgent.onPageStart("RelationActivity");
        MobclickAgent.onPageEnd("RelationActivity");
    }
}

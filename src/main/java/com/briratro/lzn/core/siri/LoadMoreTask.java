/*
 * Pages older chat records from the local database into the activity. When the previous batch was
 * small, it instead shows a no-more toast and ends the list view's refresh and load-more states.
 */
package com.briratro.lzn.core.siri;

import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.db.DbUtil;
import com.briratro.lzn.R;

import java.util.Collections;

class LoadMoreTask implements Runnable
{
   final TextSiriActivity activity;

   LoadMoreTask(TextSiriActivity activity)
   {
      this.activity = activity;
   }


   public void run()
   {
      activity.loadingMore = true;
      // A batch of fewer than 45 records is treated as the end of the stored history.
      if (activity.localRecords.size() >= 45)
      {
         // page++ queries the current page and then advances it, so the next call reads the
         // following page.
         activity.localRecords = DbUtil.queryRecords(activity.database, activity.page++, TextSiriActivity.recordCount);
         // The queried batch is reversed in place before display.
         Collections.reverse(activity.localRecords);
         activity.showLocalRecords(activity.localRecords, false, true);
      }
      else
      {
         ToastUtil.show(activity, activity.getResources().getText(R.string.no_more_error));
         activity.listView.stopRefresh();
         activity.listView.stopLoadMore();
      }
   }
}

/*
 * Appends a batch of items to the activity's list, refreshes the adapter, then jumps the list view
 * to the last row.
 */
package com.briratro.lzn.core.siri;

import java.util.List;

class ListUpdateTask implements Runnable
{
   final TextSiriActivity activity;

   final List           list;


   ListUpdateTask(TextSiriActivity activity, List list)
   {
      this.activity = activity;
      this.list = list;
   }


   public void run()
   {
      activity.appendItems(list);
      activity.listAdapter.notifyDataSetChanged();
      // Size minus one selects the newest item after the append.
      activity.listView.setSelection(activity.itemList.size() - 1);
   }
}

/*
 * Handler that accepts message 1005: it refreshes the activity's list adapter and smoothly scrolls
 * to the end. Messages with any other what value are ignored.
 */
package com.briratro.lzn.core.siri;

import android.os.Handler;
import android.os.Message;

class SiriRefreshHandler extends Handler
{
   final TextSiriActivity activity;


   SiriRefreshHandler(TextSiriActivity activity)
   {
      this.activity = activity;
   }


   @Override
   public void handleMessage(Message msg)
   {
      switch (msg.what)
      {
         // refresh the list and scroll to its end
         case 1005:
            activity.listAdapter.notifyDataSetChanged();
            activity.listView.smoothScrollToPosition(activity.itemList.size());
            break;
         default:
            break;
      }
   }

}

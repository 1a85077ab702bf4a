/*
 * The playback loop posts this to the UI thread. It refreshes the adapter, then jumps to the last
 * row on the first show and smoothly scrolls to the end after that.
 */
package com.briratro.lzn.core.siri;

class ScrollToBottomTask implements Runnable
{
   final SiriPlaybackRunnable loop;


   ScrollToBottomTask(SiriPlaybackRunnable loop)
   {
      this.loop = loop;
   }


   public void run()
   {
      loop.activity.listAdapter.notifyDataSetChanged();
      if (loop.activity.firstShow)
      {
         loop.activity.listView.setSelection(loop.activity.itemList.size() - 1);
         // firstShow is cleared after the first jump, so every later message scrolls with
         // animation instead.
         loop.activity.firstShow = false;
      }
      else
         loop.activity.listView.smoothScrollToPosition(loop.activity.itemList.size());
   }
}

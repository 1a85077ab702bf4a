/*
 * Background loop that plays the conversation. While the activity is not stopped, it waits the
 * current item's delay time, then shows that item and posts a ScrollToBottomTask to the handler so
 * the list updates on the UI thread.
 */
package com.briratro.lzn.core.siri;

class SiriPlaybackRunnable implements Runnable
{
   final TextSiriActivity activity;

   SiriPlaybackRunnable(TextSiriActivity activity)
   {
      this.activity = activity;
   }
   public void run()
   {
      while (!activity.stopped)
      {
         try
         {
            // The bounds and null check stop the loop from reading past the end of siriList, which
            // other code appends to.
            if (TextSiriActivity.currentIndex < activity.siriList.size() && activity.siriList.get(TextSiriActivity.currentIndex) != null)
            {
               Thread.sleep(activity.siriList.get(TextSiriActivity.currentIndex).getDelayTime());
            }
         }
         catch (InterruptedException e)
         {
            // An interrupt only prints the trace, and the loop goes on to show the item.
            e.printStackTrace();
         }
         if (TextSiriActivity.currentIndex < activity.siriList.size() && activity.siriList.get(TextSiriActivity.currentIndex) != null)
         {
            activity.showSiriModel(activity.siriList.get(TextSiriActivity.currentIndex));
            activity.handler.post(new ScrollToBottomTask(this));
         }
      }
   }
}

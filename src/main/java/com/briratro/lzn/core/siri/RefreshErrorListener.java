/*
 * When a refresh request fails, clears both the pull-to-refresh and load-more indicators so the
 * list view stops showing them.
 */
package com.briratro.lzn.core.siri;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RefreshErrorListener implements Response.ErrorListener
{
   final TextSiriActivity activity;


   RefreshErrorListener(TextSiriActivity activity)
   {
      this.activity = activity;
   }


   public void onErrorResponse(VolleyError error)
   {
      activity.listView.stopRefresh();
      activity.listView.stopLoadMore();
   }
}

/*
 * Volley error handler that hides the loading view and appends two fixed reply messages to the
 * conversation, saving each one to the database as it is added.
 */
package com.briratro.lzn.core.siri;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.core.siri.model.SiriModel;
import com.briratro.lzn.R;

class NoDialogErrorListener implements Response.ErrorListener
{
   final TextSiriActivity activity;


   NoDialogErrorListener(TextSiriActivity activity)
   {
      this.activity = activity;
   }


   public void onErrorResponse(VolleyError error)
   {
      activity.loadingView.hide();
      // Each message is added to siriList and then saved with the same type 2 and text, so the
      // live list and the stored history hold the same pair.
      activity.siriList.add(new SiriModel(2, 0, activity.getResources().getString(R.string.no_dialog_six), 3000));
      activity.saveRecord(activity.database, 2, 0, 0L, activity.getResources().getString(R.string.no_dialog_six));
      activity.siriList.add(new SiriModel(2, 0, activity.getResources().getString(R.string.no_help_dialog_six), 3000));
      activity.saveRecord(activity.database, 2, 0, 0L, activity.getResources().getString(R.string.no_help_dialog_six));
   }
}

/*
 * Handles a history response. A ret of 0 with non-null data is reversed in place and shown through
 * showHistoryRecords. Any other response falls back to appending two fixed reply messages to the
 * conversation and saving each to the database.
 */
package com.briratro.lzn.core.siri;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.siri.model.SiriModel;
import com.briratro.lzn.db.DbModel;
import com.briratro.lzn.R;

import java.util.Collections;
import java.util.List;

class ReverseDataListener implements Response.Listener<BaseListModel<DbModel>>
{
   final TextSiriActivity activity;


   ReverseDataListener(TextSiriActivity activity)
   {
      this.activity = activity;
   }


   public void handleResult(BaseListModel<DbModel> model)
   {
      // A ret of 0 with an empty list still takes the display path, not the fallback messages.
      if (model.getRet() == 0 && model.getData() != null)
      {
         final List dblist = model.getData();
         // The reversal changes the model's own list, so anything that later reads getData sees
         // the reversed order.
         Collections.reverse(dblist);
         activity.showHistoryRecords(dblist, true, false);
      }
      else
      {
         // Each fallback message is added to siriList and then saved with the same type and text.
         activity.siriList.add(new SiriModel(2, 0, activity.getResources().getString(R.string.no_dialog_six), 3000));
         activity.saveRecord(activity.database, 2, 0, 0L, activity.getResources().getString(R.string.no_dialog_six));
         activity.siriList.add(new SiriModel(2, 0, activity.getResources().getString(R.string.no_help_dialog_six), 3000));
         activity.saveRecord(activity.database, 2, 0, 0L, activity.getResources().getString(R.string.no_help_dialog_six));
      }
   }


   /**
    * Volley's success callback only forwards to handleResult.
    */
   public void onResponse(BaseListModel<DbModel> response)
   {
      handleResult(response);
   }
}

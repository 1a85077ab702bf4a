/*
 * Handles a successful refresh response. It ends both list-view loading indicators and copies the
 * model's back and forward values onto the activity. When ret is 0 and data is present, it
 * reverses the records in place and passes them to showRefreshedRecords.
 */
package com.briratro.lzn.core.siri;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.db.DbModel;

import java.util.Collections;

class RefreshResponseListener implements Response.Listener<BaseListModel<DbModel>>
{
   final TextSiriActivity activity;


   RefreshResponseListener(TextSiriActivity activity)
   {
      this.activity = activity;
   }


   public void handleResult(BaseListModel<DbModel> model)
   {
      // The indicators stop first, so they end even when the response carries an error code or no
      // data.
      activity.listView.stopRefresh();
      activity.listView.stopLoadMore();
      activity.back = model.getBack();
      activity.forward = model.getForward();
      if (model.getRet() == 0 && model.getData() != null)
      {
         Collections.reverse(model.getData());
         // getData returns the same list each time, so it is passed already reversed.
         activity.showRefreshedRecords(model.getData(), true, false);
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

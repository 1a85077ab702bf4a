/*
 * Volley GsonRequest for a BaseListModel<DbModel> with no extra parameters. It passes the method,
 * URL, type and both listeners to the base request unchanged.
 */
package com.briratro.lzn.core.siri;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.db.DbModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class SiriListRequest extends GsonRequest<BaseListModel<DbModel>>
{
   final TextSiriActivity activity;


   SiriListRequest(TextSiriActivity activity, int method, String url, Type type, Response.Listener<BaseListModel<DbModel>> listener, Response.ErrorListener errorListener)
   {
      super(method, url, type, listener, errorListener);
      this.activity = activity;
   }
}

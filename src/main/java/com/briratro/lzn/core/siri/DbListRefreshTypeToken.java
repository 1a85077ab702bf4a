/*
 * Subclassing Gson's TypeToken keeps the generic type BaseListModel<DbModel> available at runtime,
 * so Gson can parse list responses into it.
 */
package com.briratro.lzn.core.siri;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.db.DbModel;

class DbListRefreshTypeToken extends TypeToken<BaseListModel<DbModel>>
{
   final TextSiriActivity activity;


   DbListRefreshTypeToken(TextSiriActivity activity)
   {
      this.activity = activity;
   }
}

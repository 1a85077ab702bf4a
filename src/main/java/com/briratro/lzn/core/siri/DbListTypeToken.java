/*
 * Subclassing Gson's TypeToken keeps BaseListModel<DbModel> available at runtime, so getType
 * returns the full parameterized type for parsing.
 */
package com.briratro.lzn.core.siri;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.db.DbModel;

class DbListTypeToken extends TypeToken<BaseListModel<DbModel>>
{
   final TextSiriActivity activity;

   DbListTypeToken(TextSiriActivity activity)
   {
      this.activity = activity;
   }
}

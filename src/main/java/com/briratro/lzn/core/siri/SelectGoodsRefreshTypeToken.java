/*
 * Subclass of Gson's TypeToken that keeps the generic ArrayList<SelectGoodsModel> at runtime, so
 * getType returns the full list type.
 */
package com.briratro.lzn.core.siri;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.select.model.SelectGoodsModel;

import java.util.ArrayList;

class SelectGoodsRefreshTypeToken extends TypeToken<ArrayList<SelectGoodsModel>>
{
   final TextSiriActivity activity;

   SelectGoodsRefreshTypeToken(TextSiriActivity activity)
   {
      this.activity = activity;
   }
}

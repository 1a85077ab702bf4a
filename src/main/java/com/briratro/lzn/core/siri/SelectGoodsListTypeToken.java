/*
 * Gson type token that captures ArrayList<SelectGoodsModel>, so a JSON array can be parsed into a
 * typed list of goods.
 */
package com.briratro.lzn.core.siri;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.select.model.SelectGoodsModel;

import java.util.ArrayList;

class SelectGoodsListTypeToken extends TypeToken<ArrayList<SelectGoodsModel>>
{
   final TextSiriActivity activity;


   SelectGoodsListTypeToken(TextSiriActivity activity)
   {
      this.activity = activity;
   }
}

/*
 * Volley request that GsonRequest parses into BaseListModel<DbModel>. It carries a search key,
 * brand names, brand ids and a price as form parameters. The listener and error listener passed in
 * receive the parsed result or the failure.
 */
package com.briratro.lzn.core.siri;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.db.DbModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class SiriBrandRequest extends GsonRequest<BaseListModel<DbModel>>
{
   final String         key;

   final String         brands;

   final String         brandIds;

   final String         price;

   final TextSiriActivity activity;


   SiriBrandRequest(TextSiriActivity activity, int method, String url, Type type, Response.Listener<BaseListModel<DbModel>> listener, Response.ErrorListener errorListener, String key, String brands, String brandIds, String price)
   {
      super(method, url, type, listener, errorListener);
      this.activity = activity;
      this.key = key;
      this.brands = brands;
      this.brandIds = brandIds;
      this.price = price;
   }


   /**
    * Volley calls getParams to build the body of POST or PUT requests. The keys sent are key,
    * brands, brandids and price; brandids is lowercase, unlike the field it comes from.
    */
   @Override
   protected Map<String, String> getParams()
   {
      return new ApiParams().with("key", this.key).with("brands", this.brands).with("brandids", this.brandIds).with("price", this.price);
   }
}

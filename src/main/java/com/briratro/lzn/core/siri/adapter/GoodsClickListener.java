/*
 * Click handler for one goods row. It first marks the selected conversation entry with flag 101,
 * unless it already has it, and appends and stores a record built from 4, siriId and true. It then
 * opens the goods. With no URL, the goods open in GoodsActivity by code and mall. An http URL
 * opens in ToBuyActivity, and a huim URL opens through UrlOpener.
 */
package com.briratro.lzn.core.siri.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.briratro.lzn.common.UrlOpener;
import com.briratro.lzn.core.goods.GoodsActivity;
import com.briratro.lzn.core.goods.ToBuyActivity;
import com.briratro.lzn.core.siri.TextSiriActivity;
import com.briratro.lzn.core.siri.model.SiriModel;
import com.briratro.lzn.db.DbModel;
import com.briratro.lzn.db.DbUtil;

public class GoodsClickListener implements View.OnClickListener
{
   private int position;

   final GoodsAdapter   adapter;

   public GoodsClickListener(GoodsAdapter adapter, int position)
   {
      this.adapter = adapter;
      this.position = position;
   }


   @Override
   public void onClick(View v)
   {
      // record once that this conversation entry led to goods
      if (adapter.selectedPosition > 0 && adapter.siriId != -1 && adapter.siriList.get(adapter.selectedPosition).getFlag() != 101)
      {
         adapter.siriList.get(adapter.selectedPosition).setFlag(101);
         adapter.siriList.add(new SiriModel(4, adapter.siriId, true, 0));
         DbUtil.insert(adapter.database, new DbModel(4, adapter.siriId, 0L, true + ""));
         // The shared record counter rises with each inserted row, then updateRecord runs for
         // siriId.
         TextSiriActivity.recordCount++;
         com.briratro.lzn.db.DbUtil.updateRecord(adapter.database, adapter.siriId);
      }
      Intent intent = new Intent();
      if (TextUtils.isEmpty(adapter.goods.get(position).getUrl()))
      {
         intent.setClass(adapter.activity, GoodsActivity.class);
         Bundle bundle = new Bundle();
         bundle.putString("code", adapter.goods.get(position).getCode());
         bundle.putString("mall", adapter.goods.get(position).getMall());
         bundle.putBoolean("isCode", false);
         intent.putExtras(bundle);
         adapter.activity.startActivity(intent);
      }
      else
      {
         String url = adapter.goods.get(position).getUrl();
         // Both http and https URLs open in ToBuyActivity with an empty title.
         if (url.startsWith("http") || url.startsWith("https"))
         {
            intent.setClass(adapter.activity, ToBuyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", "");
            intent.putExtras(bundle);
            adapter.activity.startActivity(intent);
         }
         else
         {
            // A URL with none of these prefixes opens nothing on click.
            if (url.startsWith("huim"))
            {
               UrlOpener.open(adapter.activity, url);
            }
         }

      }
   }

}

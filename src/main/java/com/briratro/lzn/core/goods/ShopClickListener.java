/*
 * Handles a row click in the goods shop list by opening ToBuyActivity with that shop's url and an
 * empty title in the extras bundle.
 */
package com.briratro.lzn.core.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.briratro.lzn.core.goods.model.ShopModel;

class ShopClickListener
    implements AdapterView.OnItemClickListener
{

    final GoodsActivity activity;

    ShopClickListener(GoodsActivity goodsActivity)
    {
        activity = goodsActivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        // getItemAtPosition goes through the ListView, so the position is resolved with any header
        // views counted.
        Object obj = activity.shopListView.getItemAtPosition(position);
        // Rows whose item is not a ShopModel, such as headers, are ignored.
        if(obj instanceof ShopModel)
        {
        	Intent intent = new Intent();
    		intent.setClass(activity, ToBuyActivity.class);
    		Bundle bundle = new Bundle();
    		bundle.putString("url", ((ShopModel) obj).getUrl());
    		bundle.putString("title", "");
    		intent.putExtras(bundle);
    		activity.startActivity(intent);
        }
    }
}

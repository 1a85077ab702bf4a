/*
 * List adapter that shows a model's goods as rows with image, formatted title, shop and price. A
 * GoodsClickListener handles each row's click. Besides the goods, the adapter keeps the state that
 * listener reads and updates: the conversation entry id, the database, the shared conversation
 * list and the selected position in that list. Rows are recycled through a GoodsViewHolder stored
 * as the view tag.
 */
package com.briratro.lzn.core.siri.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.StringUtils;
import com.briratro.lzn.core.select.model.SelectGoodsModel;
import com.briratro.lzn.core.siri.model.GoodsListModel;
import com.briratro.lzn.core.siri.model.SiriModel;
import com.briratro.lzn.R;

import java.util.List;

public class GoodsAdapter extends BaseAdapter
{
   List<SelectGoodsModel>          goods;

   Base2Activity                   activity;

   private ImageLoader             imageLoader;

   /**
    * Passed on to the click listener, which writes no record when this is -1.
    */
   int                             siriId;

   SQLiteDatabase                  database;

   List<SiriModel>                 siriList;

   /**
    * Index into siriList of the entry whose flag the click listener sets; the listener only acts
    * when this is above 0.
    */
   int                             selectedPosition = 0;

   private boolean                 enabled          = true;


   public GoodsAdapter(GoodsListModel model, Base2Activity activity, ImageLoader imageLoader, int siriId, SQLiteDatabase database, List<SiriModel> siriList, int selectedPosition)
   {
      goods = model.getList();
      this.activity = activity;
      this.imageLoader = imageLoader;
      this.siriId = siriId;
      this.database = database;
      this.siriList = siriList;
      this.selectedPosition = selectedPosition;

   }


   @Override
   public int getCount()
   {
      return goods.size();
   }


   @Override
   public Object getItem(int position)
   {
      return goods.get(position);
   }


   @Override
   public long getItemId(int position)
   {
      // The row position doubles as the id, so ids follow list order rather than the goods
      // themselves.
      return position;
   }


   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      GoodsViewHolder holder = null;
      // A null convertView means there is no recycled row, so the layout is inflated and its child
      // views are cached in a new holder set as the tag.
      if (convertView == null)
      {
         convertView = LayoutInflater.from(activity).inflate(R.layout.siri_goods_item, null);
         holder = new GoodsViewHolder();
         holder.image = (NetworkImageView)convertView.findViewById(R.id.siri_good_item_iv);
         holder.itemLayout = (RelativeLayout)convertView.findViewById(R.id.goods_item_rl);
         holder.container = (LinearLayout)convertView.findViewById(R.id.siri_goods_ll);
         holder.name = (TextView)convertView.findViewById(R.id.siri_goods_item_name);
         holder.shop = (TextView)convertView.findViewById(R.id.siri_goods_item_shop);
         holder.price = (TextView)convertView.findViewById(R.id.siri_goods_item_price);
         convertView.setTag(holder);
      }
      else
         holder = (GoodsViewHolder)convertView.getTag();

      // Every field is rebound on each call, because a recycled row still shows the previous
      // item's content.
      holder.image.setImageUrl(goods.get(position).getImg(), imageLoader);
      holder.name.setText(StringUtils.formatTitle(goods.get(position).getTitle()));
      holder.shop.setText(goods.get(position).getMall());
      holder.price.setText(goods.get(position).getPrice());
      // A new listener is built on each bind and captures this position, so a recycled row opens
      // the goods it now shows.
      holder.itemLayout.setOnClickListener(new GoodsClickListener(this, position));
      return convertView;
   }
}

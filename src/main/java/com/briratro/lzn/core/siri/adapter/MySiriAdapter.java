/*
 * Adapter for a chat-style list of MySiriItem rows, with four view types chosen by each item's
 * type: left bubbles for 0 and 2, a right bubble with the user's head image for 1, and a content
 * card for 3. When no row is recycled, getView inflates a layout and a matching holder; otherwise
 * it takes the holder from the tag. It then binds the date, text and images. A row's date label
 * shows only on the first row, or when the item's date is more than 600 units after the previous
 * item's, so closely spaced messages share one timestamp. Content cards get a ContentClickListener
 * bound to their position.
 */
package com.briratro.lzn.core.siri.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.TimeFormatter;
import com.briratro.lzn.core.index_new.ui.CircleImageView;
import com.briratro.lzn.core.siri.model.MySiriItem;
import com.briratro.lzn.stack.UserPrefs;
import com.briratro.lzn.R;

import java.util.List;

public class MySiriAdapter extends BaseAdapter
{
   /**
    * The list passed in is held by reference, so changes to it appear after notifyDataSetChanged.
    */
   private List<MySiriItem> items;

   Context                  context;

   private ImageLoader      imageLoader;

   /**
    * This must cover every value getType returns. ListView requires getItemViewType to fall
    * between 0 and the count minus one, here 0 to 3.
    */
   private final int        viewTypeCount = 4;

   private long             lastTime      = 0l;


   // 构造方法
   public MySiriAdapter(List<MySiriItem> items, Context context, ImageLoader imageLoader)
   {
      this.items = items;
      this.context = context;
      this.imageLoader = imageLoader;

   }


   /**
    * Loads the url into the icon through Volley's ImageLoader, showing display_ic_user while
    * loading and again on error.
    */
   private void loadImage(ImageView mIcon, String url)
   {
      imageLoader.get(url, ImageLoader.getImageListener(mIcon, R.drawable.display_ic_user, R.drawable.display_ic_user));// 使用ImageLoader对图片进行加载
   }


   public MySiriItem getSiriItem(int position)
   {
      return items.get(position);
   }


   @Override
   public int getCount()
   {
      return items.size();
   }


   @Override
   public Object getItem(int position)
   {
      return getSiriItem(position);
   }


   @Override
   public long getItemId(int position)
   {
      // The row position doubles as the id.
      return position;
   }


   @Override
   public int getItemViewType(int position)
   {
      // The item's type drives both the layout choice in getView and recycling. ListView only
      // hands back a convertView made for the same type, so the holder cast taken from the tag
      // matches the row.
      return items.get(position).getType();
   }


   @Override
   public int getViewTypeCount()
   {
      return viewTypeCount;
   }


   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      LeftViewHolder leftViewHolder = null;
      RightViewHolder rightViewHolder = null;
      ContentViewHolder contentViewHolder = null;
      int type = getItemViewType(position);
      // view types: 0 and 2 left bubble, 1 right bubble, 3 content card
      if (convertView == null)
      {
         // Each layout is inflated with a null parent, and its child views are cached in a holder
         // set as the tag for later reuse.
         switch (type)
         {
            case 0:
            case 2:
               convertView = LayoutInflater.from(context).inflate(R.layout.mysiri_left, null);
               leftViewHolder = new LeftViewHolder();
               leftViewHolder.date = (TextView)convertView.findViewById(R.id.date);
               leftViewHolder.content = (TextView)convertView.findViewById(R.id.content);
               convertView.setTag(leftViewHolder);
               break;
            case 1:
               convertView = LayoutInflater.from(context).inflate(R.layout.mysiri_right, null);
               rightViewHolder = new RightViewHolder();
               rightViewHolder.date = (TextView)convertView.findViewById(R.id.date);
               rightViewHolder.content = (TextView)convertView.findViewById(R.id.content);
               rightViewHolder.headImage = (CircleImageView)convertView.findViewById(R.id.headimg);
               convertView.setTag(rightViewHolder);
               break;
            case 3:
               convertView = LayoutInflater.from(context).inflate(R.layout.mysiri_content, null);
               contentViewHolder = new ContentViewHolder();
               contentViewHolder.layout = (RelativeLayout)convertView.findViewById(R.id.contentlayout);
               contentViewHolder.date = (TextView)convertView.findViewById(R.id.date);
               contentViewHolder.subscribe = (TextView)convertView.findViewById(R.id.headsubscibe);
               contentViewHolder.headImage = (NetworkImageView)convertView.findViewById(R.id.headimg);
               contentViewHolder.title = (TextView)convertView.findViewById(R.id.title);
               contentViewHolder.detail = (TextView)convertView.findViewById(R.id.detail);
               convertView.setTag(contentViewHolder);
               break;
            default:
               break;
         }
      }
      else
      {
         // A recycled row's tag already holds the holder that matches this type.
         switch (type)
         {
            case 0:
            case 2:
               leftViewHolder = (LeftViewHolder)convertView.getTag();
               break;
            case 1:
               rightViewHolder = (RightViewHolder)convertView.getTag();
               break;
            case 3:
               contentViewHolder = (ContentViewHolder)convertView.getTag();
               break;
            default:
               break;
         }
      }

      // Only content cards get a click listener. It is rebuilt on each bind, so it carries the
      // current position rather than the one a recycled row had before.
      if (contentViewHolder != null)
         if (contentViewHolder.layout != null)
            contentViewHolder.layout.setOnClickListener(new ContentClickListener(this, position));

      switch (type)
      {
         case 0:
         case 2:
            // The stored date is multiplied by 1000 before TimeFormatter formats it.
            leftViewHolder.date.setText(TimeFormatter.getInstance().format(items.get(position).getDate() * 1000));
            leftViewHolder.content.setText(items.get(position).getTitle());
            if (position > 0)
            {
               // Example: with a previous date of 1000 and this one 1700, the gap of 700 is over
               // 600, so the label shows. At 1500 the gap is 500 and the label is hidden.
               // Visibility is set on both branches because a recycled row may carry the other
               // state.
               if ((items.get(position).getDate() - items.get(position - 1).getDate()) > 600)
               {
                  leftViewHolder.date.setVisibility(View.VISIBLE);
               }
               else
               {
                  leftViewHolder.date.setVisibility(View.GONE);
               }
            }
            else
            {
               // The first row has no previous item, so its date always shows.
               leftViewHolder.date.setVisibility(View.VISIBLE);
            }
            break;
         case 1:
            rightViewHolder.date.setText(TimeFormatter.getInstance().format(items.get(position).getDate() * 1000));
            rightViewHolder.content.setText(items.get(position).getTitle());
            // The head image loads only when the user has a stored head URL, read from the
            // userInfo preferences under headUrl.
            if (UserPrefs.hasHeadUrl(context))
               loadImage(rightViewHolder.headImage, PrefsUtil.getString(context, "headUrl", "", "userInfo"));
            if (position > 0)
            {
               // The same 600-unit gap rule as the left bubble decides whether the date shows.
               if ((items.get(position).getDate() - items.get(position - 1).getDate()) > 600)
               {
                  rightViewHolder.date.setVisibility(View.VISIBLE);
               }
               else
               {
                  rightViewHolder.date.setVisibility(View.GONE);
               }
            }
            else
            {
               rightViewHolder.date.setVisibility(View.VISIBLE);
            }
            break;
         case 3:
            contentViewHolder.date.setText(TimeFormatter.getInstance().format(items.get(position).getDate() * 1000));
            contentViewHolder.subscribe.setText(items.get(position).getHead());
            // NetworkImageView fetches the item's image through the shared ImageLoader.
            contentViewHolder.headImage.setImageUrl(items.get(position).getImg(), imageLoader);
            contentViewHolder.title.setText(items.get(position).getTitle());
            contentViewHolder.detail.setText(items.get(position).getDetail());
            // The same 600-unit gap rule decides the card's date label.
            if (position > 0)
            {
               if ((items.get(position).getDate() - items.get(position - 1).getDate()) > 600)
               {
                  contentViewHolder.date.setVisibility(View.VISIBLE);
               }
               else
               {
                  contentViewHolder.date.setVisibility(View.GONE);
               }
            }
            else
            {
               contentViewHolder.date.setVisibility(View.VISIBLE);
            }
            break;
         default:
            // An item type outside 0 to 3 gets no binding.
            break;
      }
      return convertView;
   }

}

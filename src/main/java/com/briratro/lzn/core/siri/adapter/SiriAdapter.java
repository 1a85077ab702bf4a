/*
 * Feeds a ListView of chat rows from items, choosing one of six layouts by each SiriModel's type
 * and binding its body. The body is a String for types 0, 1, 2 and 5, a GoodsListModel for type 3
 * and a Boolean for type 4. Views are recycled through per-type holder classes stored as view
 * tags. The package-private fields are shared with the click listeners, which append to messages,
 * write to database, clear a dialog row's flag and call notifyDataSetChanged. submitSatisfied
 * sends the server request used by WaitClickListener.
 */
package com.briratro.lzn.core.siri.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.goods.ui.LinearLayoutForListView;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.siri.model.GoodsListModel;
import com.briratro.lzn.core.siri.model.SiriModel;
import com.briratro.lzn.stack.UserPrefs;
import com.briratro.lzn.R;

import java.util.List;

public class SiriAdapter extends BaseAdapter {

    /**
     * Must equal the number of distinct values getItemViewType can return (0 to 5); Android
     * requires every view type to lie in 0..typeCount-1.
     */
    private final int typeCount = 6;
    /**
     * The rows shown; getCount, getItem and every bind read this list by position.
     */
    List<SiriModel> items;
    Base2Activity activity;
    /**
     * Listeners append new chat messages here; the adapter itself never reads this list.
     */
    List<SiriModel> messages;
    private ImageLoader imageLoader;
    /**
     * Passed to each GoodsAdapter and used by the click listeners for DbUtil calls.
     */
    SQLiteDatabase database;

    public SiriAdapter(List<SiriModel> items, List<SiriModel> messages, Base2Activity activity, ImageLoader imageLoader,SQLiteDatabase database) {
        this.items = items;
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.messages = messages;
        this.database = database;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id shifts when rows are inserted before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int flag = 0;
        // Types 0 to 5 map to themselves and any other value falls through to 0, so a type-7 item
        // would be drawn as a time row with its body cast to String.
        switch (items.get(position).getType()) {
            case 0:
                flag = 0;
                break;
            case 1:
                flag = 1;
                break;
            case 2:
                flag = 2;
                break;
            case 3:
                flag = 3;
                break;
            case 4:
                flag = 4;
                break;
            case 5:
                flag = 5;
                break;
        }
        return flag;
    }

    @Override
    public int getViewTypeCount() {
        return typeCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is computed once and drives all three switches below, keeping inflation, holder
        // lookup and binding in step.
        int type = getItemViewType(position);
        TimeViewHolder timeViewHolder = null;
        RightViewHolder2 rightViewHolder2 = null;
        LeftTextViewHolder leftTextViewHolder = null;
        GoodsViewHolder2 goodsViewHolder2 = null;
        DialogViewHolder dialogViewHolder = null;
        BuyViewHolder buyViewHolder = null;
        // ListView only hands back a convertView made for the same view type, so each branch below
        // can cast getTag to that type's holder.
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.siri_time_item, null);
                    timeViewHolder = new TimeViewHolder();
                    timeViewHolder.timeView = (TextView) convertView.findViewById(R.id.siri_time_tv);
                    convertView.setTag(timeViewHolder);
                    break;
                case 1:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.siri_right_normal, null);
                    rightViewHolder2 = new RightViewHolder2();
                    rightViewHolder2.textView = (TextView) convertView.findViewById(R.id.siri_right_normal_text);
                    rightViewHolder2.avatarView = (NetworkImageView) convertView.findViewById(R.id.siri_head_iv);
                    convertView.setTag(rightViewHolder2);
                    break;
                case 2:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.siri_left_normal, null);
                    leftTextViewHolder = new LeftTextViewHolder();
                    leftTextViewHolder.textView = (TextView) convertView.findViewById(R.id.siri_left_normal_text);
                    convertView.setTag(leftTextViewHolder);
                    break;
                case 3:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.siri_goods, null);
                    goodsViewHolder2 = new GoodsViewHolder2();
                    goodsViewHolder2.goodsList = (LinearLayoutForListView) convertView.findViewById(R.id.siri_goods_ll);
                    convertView.setTag(goodsViewHolder2);
                    break;
                case 4:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.siri_dialog, null);
                    dialogViewHolder = new DialogViewHolder();
                    dialogViewHolder.okButton = (Button) convertView.findViewById(R.id.siri_dialog_ok);
                    dialogViewHolder.waitButton = (Button) convertView.findViewById(R.id.siri_dialog_wait);
                    convertView.setTag(dialogViewHolder);
                    break;
                case 5:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.siri_left_normal_buy, null);
                    buyViewHolder = new BuyViewHolder();
                    buyViewHolder.textView = (TextView) convertView.findViewById(R.id.siri_buy_text);
                    buyViewHolder.clickView = (TextView) convertView.findViewById(R.id.siri_buy_click);
                    convertView.setTag(buyViewHolder);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    timeViewHolder = (TimeViewHolder) convertView.getTag();
                    break;
                case 1:
                    rightViewHolder2 = (RightViewHolder2) convertView.getTag();
                    break;
                case 2:
                    leftTextViewHolder = (LeftTextViewHolder) convertView.getTag();
                    break;
                case 3:
                    goodsViewHolder2 = (GoodsViewHolder2) convertView.getTag();
                    break;
                case 4:
                    dialogViewHolder = (DialogViewHolder) convertView.getTag();
                    break;
                case 5:
                    buyViewHolder = (BuyViewHolder) convertView.getTag();
                    break;
            }
        }

        // Binding runs for both fresh and recycled views, so each value set here must be set again
        // for every row.
        switch (type) {
            case 0:
                // Type-0 bodies must be Strings or the cast throws ClassCastException.
                timeViewHolder.timeView.setText((String) items.get(position).getBody());
                break;
            case 1:
                // The default image shows while the URL loads and when no URL is stored; the URL
                // is read from key headUrl in the userInfo prefs.
                rightViewHolder2.avatarView.setDefaultImageResId(R.drawable.my_touxiang);

                if (UserPrefs.hasHeadUrl(activity)) {
                    rightViewHolder2.avatarView.setImageUrl(PrefsUtil.getString(activity, "headUrl", "", "userInfo"), imageLoader);
                    rightViewHolder2.avatarView.setErrorImageResId(R.drawable.my_touxiang);

                }

                rightViewHolder2.textView.setText((String) items.get(position).getBody());
                break;
            case 2:
                leftTextViewHolder.textView.setText((String) items.get(position).getBody());
                break;
            case 3:
                // A new GoodsAdapter is built on every bind, given the row id, the database, the
                // whole items list and the position along with the GoodsListModel body.
                goodsViewHolder2.goodsList.setAdapter(new GoodsAdapter((GoodsListModel) items.get(position).getBody(), activity, imageLoader,items.get(position).getId(),database,items,position));
                break;
            case 4:
                // Listeners are rebuilt on each bind so they hold this position rather than the
                // one the view was first made for; the ok button gets WaitClickListener and the
                // wait button gets OkClickListener.
                dialogViewHolder.okButton.setOnClickListener(new WaitClickListener(this, dialogViewHolder.okButton, dialogViewHolder.waitButton, position));
                dialogViewHolder.waitButton.setOnClickListener(new OkClickListener(this, dialogViewHolder.okButton, dialogViewHolder.waitButton, position));
                // A false body means the row was already answered: both buttons get the greyed
                // background and text color, while true gives the ok button the red style and the
                // wait button the white one.
                if(!(boolean) items.get(position).getBody()){
                    dialogViewHolder.okButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.siri_dialog_unselect));
                    dialogViewHolder.waitButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.siri_dialog_unselect));
                    dialogViewHolder.waitButton.setTextColor(activity.getResources().getColor(R.color.dialog_text));
                    dialogViewHolder.okButton.setTextColor(activity.getResources().getColor(R.color.dialog_text));
                }else {
                    dialogViewHolder.okButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.siri_dialog_red_back));
                    dialogViewHolder.waitButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.siri_dialog_white));
                    dialogViewHolder.waitButton.setTextColor(activity.getResources().getColor(R.color.key));
                    dialogViewHolder.okButton.setTextColor(activity.getResources().getColor(R.color.white));
                }

                break;
            case 5:
                buyViewHolder.textView.setText((String) items.get(position).getBody());
                // Each bind attaches a new listener that starts SelectActivity through this
                // adapter's activity.
                buyViewHolder.clickView.setOnClickListener(new SelectClickListener(this));
                break;
        }
        return convertView;
    }

    /**
     * A fresh listener per request, so each response is handled on its own instance.
     */
    private Listener<BaseModel> createListener(){
        return new SatisfiedListener();
    }

    /**
     * Posts the record with the given id to the satisfied endpoint.
     * @param id
     */
    public synchronized void submitSatisfied(int id){
        // The id reaches the form body through SatisfiedRequest.getParams, and failures go to the
        // activity's error listener built with false; synchronized locks only this adapter
        // instance.
        activity.executeRequest(new SatisfiedRequest(Request.Method.POST, "http://app.example/api/usershoplist/Satisfied", BaseModel.class,
                createListener(), activity.errorListener(false), id));
    }

}

/*
 * Generic list adapter base that serves count, item and id straight from the given list and leaves
 * binding to subclasses through convert. getView gets a ViewHolder for the row, reusing it when
 * convertView is given. It then calls convert with the holder, the item and the position, and
 * returns the holder's root view.
 */
package com.briratro.lzn.core.display.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items;
    protected final int layoutId;

    public BaseListAdapter(Context context, List<T> items, int layoutId){
        this.context = context;
        // The inflater is built from the context, so the context must be assigned first.
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is reordered.
        return position;
    }

    private ViewHolder obtainViewHolder(int pos, View convertView, ViewGroup parent){
        return ViewHolder.obtain(this.context, convertView, parent, this.layoutId, pos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = this.obtainViewHolder(position, convertView, parent);
        // convert runs on every getView call, for fresh and recycled rows alike, so a subclass
        // must reset any view state it may have changed for another item.
        convert(vh, getItem(position), position);
        return vh.getRootView();
    }

    public abstract void convert(ViewHolder vh, T item, int pos);
}

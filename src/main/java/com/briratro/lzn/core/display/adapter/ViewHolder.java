/*
 * Caches a row's root view and its child views by id so adapters search the view tree only once
 * per child. obtain either inflates a new row and stores the holder in the root's tag, or takes
 * the holder back from a recycled convertView's tag and updates its position. The set methods look
 * a child up through findView and return the holder for chaining.
 */
package com.briratro.lzn.core.display.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    private final SparseArray<View> views;
    private View rootView;
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position, View convertView){
        this.position = position;
        this.views = new SparseArray<View>();

        if(convertView == null){
            // Passing parent with attachToRoot false applies the layout's params but leaves adding
            // the row to the list.
            this.rootView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            this.rootView.setTag(this);
        }else{
            this.rootView = convertView;
        }
    }

    public static ViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position){
        ViewHolder vh = null;

        if(convertView == null){
            vh = new ViewHolder(context, parent, layoutId, position, convertView);
        }else{
            // Expects the recycled view's tag to be a ViewHolder, which is true for rows this
            // class inflated.
            vh = (ViewHolder) convertView.getTag();
            vh.position = position;
        }

        return vh;
    }

    public View getRootView(){
        return rootView;
    }

    public <T extends View> T findView(int viewId){
        View view = this.views.get(viewId);

        // The view tree is searched only on a cache miss. The cache lives as long as the holder,
        // which stays with the same root across rebinds.
        if(view == null){
            view = rootView.findViewById(viewId);
            this.views.put(viewId, view);
        }

        return (T)view;
    }

    public ViewHolder setImageResource(int viewId, int id){
        ImageView view  = findView(viewId);
        view.setImageResource(id);
        return this;
    }

    public ViewHolder setText(int viewId, String text){
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }
    
    public ViewHolder setImageUrl(int viewId, String imageUrl){
    	// Each call asks ImageLoader.getInstance for a loader with 3 and LIFO; which instance
    	// comes back is decided there.
    	ImageLoader imageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
    	imageLoader.displayImage(imageUrl,(ImageView) findView(viewId));
    	return this;
    }
}

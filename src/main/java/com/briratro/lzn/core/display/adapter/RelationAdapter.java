/*
 * List adapter for user relations. Each row shows an avatar loaded through Volley, a name, and a
 * RelationLayout that shows the follow state. A tap on the follow control reaches the
 * RelationItemListener given to setListener through RelationFollowClickListener, along with the
 * row's layout, model and position. Rows are recycled through a RelationViewHolder stored in the
 * row's tag.
 */
package com.briratro.lzn.core.display.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.briratro.lzn.core.display.model.RelationModel;
import com.briratro.lzn.core.display.ui.RelationLayout;
import com.briratro.lzn.core.index_new.ui.CircleImageView;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;

import java.util.List;

public class RelationAdapter extends BaseAdapter {

	private List<RelationModel> relations;
	private com.android.volley.toolbox.ImageLoader imageLoader;
    private Context context;
    RelationItemListener listener;
	// 加载网络图片
	private void loadUserHead(ImageView view, String url) {
		// The same drawable is shown while loading and on error.
		ImageListener imageListener = com.android.volley.toolbox.ImageLoader.getImageListener(view,
				R.drawable.display_ic_user, R.drawable.display_ic_user);
		// The avatar view's tag holds the Volley ImageContainer of its last request. Cancelling it
		// stops an older load for a recycled row from landing after the new one.
		Object previous = view.getTag();
		if (previous instanceof ImageContainer) {
			((ImageContainer) previous).cancelRequest();
		}
		// get returns a container at once, which is stored here so the next rebind can cancel it.
		view.setTag(imageLoader.get(url, imageListener));
	}

	public RelationAdapter(List<RelationModel> data, Context context) {
		this.relations = data;
		// Uses the shared Volley image loader from RequestManager.
		this.imageLoader = RequestManager.getImageLoader();
        this.context = context;
	}

	public RelationModel getRelation(int position) {
		return relations.get(position);
	}
	
	public void setListener(RelationItemListener listener){
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return relations.size();
	}

	@Override
	public Object getItem(int position) {
		return getRelation(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		RelationViewHolder holder;
		if(convertView == null){
			holder = new RelationViewHolder();
			// Inflated with a null parent, so the layout's root layout params are not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_relation, null);
			holder.avatarView = (CircleImageView) convertView.findViewById(R.id.head_img);
			holder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
			holder.relationLayout = (RelationLayout) convertView.findViewById(R.id.relation_ly);
			convertView.setTag(holder);
		}else{
			holder = (RelationViewHolder) convertView.getTag();
		}
		RelationModel relation = getRelation(position);
		this.loadUserHead(holder.avatarView, relation.getUserpic());
		
		holder.nameView.setText(relation.getUsername());
		
		int state = relation.getIsfollow();
		
		// The int from getIsfollow is passed straight to the layout, which decides how to show it.
		holder.relationLayout.setState(state);
		holder.relationLayout.setTag("relationLy" + relation.getUser());
		// A fresh listener on each bind keeps the model and position matched to the row now shown.
		holder.relationLayout.setFollowOnclickListener(new RelationFollowClickListener(this, holder, relation, position));
		
		return convertView;
	}

}

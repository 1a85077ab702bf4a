/*
 * Binds a list of comment models to list rows. Each row shows a floor number, author, time, text
 * and avatar. When a comment carries replies, the row hands them to a CommentLinearLayout through
 * a fresh ReplyAdapter, together with the reply-selection listener. Rows are recycled through a
 * CommentViewHolder kept in the view tag. Avatars are fetched through Volley's ImageLoader, and
 * any earlier request on the same image view is cancelled first.
 */
package com.briratro.lzn.core.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.comment.ui.CommentLinearLayout;
import com.briratro.lzn.core.comment.ReplySelectListener;
import com.briratro.lzn.core.index_new.ui.CircleImageView;
import com.briratro.lzn.R;

import java.util.List;

/**
 * 评论信息显示adapter
 */

public class CommentAdapter extends BaseAdapter {
	/**
	 * Held by reference, so later changes the caller makes to this list are seen by every later
	 * getCount and getView.
	 */
	private List<CommentModel> comments;

	private Context context;
	private ImageLoader imageLoader;
	private AdapterCallback callback;
	private ReplySelectListener listener;

	/**
	 * @param context
	 *            上下文
	 * @param comments
	 *            评论list
	 * @param loader
	 *            头像加载器
	 * @param listener
	 *            点击回复时的回调
	 */
	public CommentAdapter(Context context,
			List<CommentModel> comments, ImageLoader loader, ReplySelectListener listener) {
		super();
		this.comments = comments;
		this.context = context;
		this.imageLoader = loader;
		this.listener = listener;
	}

	/*
	 * 加载头像
	 */
	private void loadAvatar(ImageView img, String url) {
		// A recycled row's ImageView still holds the container of the request started for its
		// previous position; cancelling it keeps that late image from landing on the new row.
		Object previous = img.getTag();
		if (previous instanceof ImageLoader.ImageContainer) {
			((ImageLoader.ImageContainer) previous).cancelRequest();
		}
		// The new container is stored in the tag for the next reuse, and the user placeholder
		// drawable is shown both while loading and on failure.
		img.setTag(this.imageLoader.get(url, ImageLoader.getImageListener(img,
				R.drawable.display_ic_user, R.drawable.display_ic_user)));
	}

	public void setCallback(AdapterCallback callback) {
		this.callback = callback;
	}

	/**
	 * Both typed setters store their argument as the single AdapterCallback, so a later call
	 * replaces the earlier listener.
	 */
	public void setCommentReplyListener(CommentReplyListener listener) {
		setCallback(listener);
	}

	public void setListener(CommentAdapterListener listener) {
		setCallback(listener);
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {

		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		CommentViewHolder holder = null;
		// Child views are inflated and looked up only for a new row; recycled rows reuse the
		// holder saved in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.comment_detail, null);
			holder = new CommentViewHolder();
			holder.floor = (TextView) convertView.findViewById(R.id.floor);
			holder.userName = (TextView) convertView
					.findViewById(R.id.user_name);
			holder.time = (TextView) convertView.findViewById(R.id.the_time);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			holder.replies = (CommentLinearLayout) convertView
					.findViewById(R.id.linear);
			holder.avatar = (CircleImageView) convertView
					.findViewById(R.id.user_head);
			convertView.setTag(holder);
		} else {
			holder = (CommentViewHolder) convertView.getTag();
		}
		// The floor label is the order number with a floor suffix, e.g. order number 5 gives "5楼".
		holder.floor.setText(comments.get(position).getOrderNum() + "楼");
		holder.userName.setText(comments.get(position).getUserNick());
		holder.time.setText(comments.get(position).getCreateTime());
		holder.content.setText(comments.get(position).getText());
		// Replies are rebuilt on every bind because a recycled row may still show another
		// comment's replies; rows without replies hide the container instead.
		if (comments.get(position).getComment() != null) {
			holder.replies.setReplies(new ReplyAdapter(comments.get(position)
					.getComment(), context), comments.get(position).getComment(), listener);
			holder.replies.setVisibility(View.VISIBLE);
		} else {
			comments.get(position).setComment(null);
			holder.replies.setVisibility(View.GONE);
		}

		loadAvatar(holder.avatar, comments.get(position).getUserPic());
		return convertView;
	}
}

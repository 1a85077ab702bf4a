/*
 * Turns a list of reply models into the numbered rows shown under a comment. CommentLinearLayout
 * calls getView directly, with no parent and no recycled view, and adds each returned row itself.
 * Each row shows a 1-based number, then the author nick in a fixed color, then the reply text. The
 * first row gets its own background selector.
 */
package com.briratro.lzn.core.comment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briratro.lzn.core.comment.model.ReplyModel;
import com.briratro.lzn.R;

import java.util.List;

/**
 * 加载回复的adapter
 * 
 */

public class ReplyAdapter extends BaseAdapter {
	/**
	 * Held by reference; getView returns null instead of a row when this list is null or empty.
	 */
	private List<ReplyModel> list;
	private Context context;

	/**
	 * @param list
	 *            回复信息数据model
	 * @param context
	 */
	public ReplyAdapter(List<ReplyModel> list, Context context) {
		super();
		this.list = list ;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {

		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReplyViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.comment_linear_item, null);
			holder = new ReplyViewHolder();
			holder.layout =(RelativeLayout) convertView.findViewById(R.id.parent);
			holder.num = (TextView) convertView.findViewById(R.id.num);
			holder.content = (TextView) convertView
					.findViewById(R.id.comment_reply);
			convertView.setTag(holder);
		} else {
			holder = (ReplyViewHolder) convertView.getTag();
		}
		// With no replies the row is discarded and null is returned; CommentLinearLayout checks
		// getView(0) for null and then adds nothing.
		if (list != null && list.size() > 0) {
			// Numbers are 1-based: position 0 shows "1".
			holder.num.setText(position + 1 + "");
			// The span covers only the nick and separator, e.g. "abc : " colors 6 chars. The reply
			// text appended after it keeps the default color because the span is exclusive at both
			// ends.
			SpannableString nickSpan=new SpannableString((list.get(position).getUserNick())+ " : ");
			nickSpan.setSpan(new ForegroundColorSpan(Color.argb(255, 117, 115, 128)),
					0, nickSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.content.setText(nickSpan);
			holder.content.append(list.get(position).getText());
			// The first reply uses a different background selector from the rest.
			if(position==0){
				holder.layout.setBackgroundResource(R.drawable.selector_comment_floor);
			}else{
				holder.layout.setBackgroundResource(R.drawable.selector_comment_floor_two);
			}
		} else {
			convertView = null;
		}
		return convertView;
	}

}

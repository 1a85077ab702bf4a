/*
 * Renders a comment's replies as direct children of this LinearLayout, calling the adapter's
 * getView once per position. Up to four replies are all shown. With five or more, the first three
 * and the last stay visible, the middle ones are hidden, and an expand bar is inserted as child 3,
 * which shifts every later child by one. Each reply child reports taps to the given
 * ReplySelectListener.
 */
package com.briratro.lzn.core.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briratro.lzn.core.comment.model.ReplyModel;
import com.briratro.lzn.core.comment.ReplySelectListener;
import com.briratro.lzn.log.LogManager;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.R;

import java.util.List;

public class CommentLinearLayout extends LinearLayout {

	private Logger logger = LogManager.getLogger("linear");
	private Context context ;
	private View moreView;
	public CommentLinearLayout(Context context) {
		super(context);
		this.context=context;
	}

	public CommentLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	public void setReplies(BaseAdapter adapter,final List<ReplyModel> replies,final ReplySelectListener listener) {
		// Clears the children of any previous bind, since a recycled comment row calls this again.
		this.removeAllViews();
		if(adapter!=null){
			final int count = adapter.getCount();
			// A null first view is how ReplyAdapter signals an empty list.
			if (count ==0||adapter.getView(0, null, null)==null) {
				return;
			}else if(count<5){
				// In this branch the child index equals the reply index, so clicks map straight to
				// replies.
				for (int i = 0; i < count; i++) {
					this.addView(adapter.getView(i, null, null));
					getChildAt(i).setOnClickListener(new ReplyItemClickListener(this, listener, replies, i));
				}
			}  else {
				// 只显示前三层和最后一层，中间的折叠起来
				for (int i = 0; i < count; i++) {
					this.addView(adapter.getView(i, null, null));
					// Example with 7 replies: indices 3, 4 and 5 are hidden, 0 to 2 and 6 stay
					// visible, and the bar reports 3 hidden floors (count minus 4).
					if(i>2&&i<count-1){
						getChildAt(i).setVisibility(View.GONE);
					}
				}
				moreView = LayoutInflater.from(context).inflate(
						R.layout.comment_text, null);
				((TextView)moreView.findViewById(R.id.text)).setText("展开隐藏的"+(count-4)+"层");
				this.addView(moreView,3);
				// Covers count plus one children because of the bar. The bar also gets a position
				// listener here, which the expand listener set below replaces, so that order must
				// stay.
				for (int i = 0; i < count+1; i ++){
				    this.getChildAt(i).setOnClickListener(new ReplyPositionClickListener(this, i, listener, replies));
				}
				moreView.setOnClickListener(new ExpandClickListener(this, count));
			}
		}
	}
}

/*
 * Builds message-centre rows from the caller's list of MessageModel, which is held without
 * copying. Each row splits the time string into a year part and the rest, and enables the dot only
 * for unread messages. The content is rendered as HTML, and its movement method comes from
 * LinkMovementUtils, tied to the handler and to URLSpan links.
 */
package com.briratro.lzn.core.personInfo.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.core.index_new.utils.LinkMovementUtils;
import com.briratro.lzn.core.personInfo.model.MessageModel;
import com.briratro.lzn.xList.XListViewNew;

import java.util.List;

/**
 * Rows of the message centre: the year and day, a dot while unread, and the text, whose links go
 * to the handler (what = 1011).
 */
public class MessageAdapter extends BaseAdapter {
	private final Context context;
	private final List<MessageModel> messages;
	private final Handler handler;

	public MessageAdapter(Context context, List<MessageModel> messages, Handler handler, XListViewNew listView) {
		this.context = context;
		this.messages = messages;
		this.handler = handler;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public MessageModel getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_message, null);
		}
		MessageModel message = messages.get(position);
		// The time must be at least five characters long. For a "yyyy-MM-dd" value, substring(0,
		// 4) gives "yyyy" and substring(5) skips the dash and gives "MM-dd". A null or shorter
		// time throws.
		String time = message.getTime();
		((TextView) convertView.findViewById(R.id.message_year)).setText(time.substring(0, 4));
		((TextView) convertView.findViewById(R.id.message_month)).setText(time.substring(5));
		// The dot is never hidden, only enabled or disabled: enabled for unread messages, disabled
		// for read ones.
		convertView.findViewById(R.id.message_cirle).setEnabled(!message.isread());
		TextView content = (TextView) convertView.findViewById(R.id.message_center_tv);
		content.setText(Html.fromHtml(message.getContent()));
		content.setMovementMethod(LinkMovementUtils.getMovementMethod(handler, URLSpan.class));
		return convertView;
	}
}

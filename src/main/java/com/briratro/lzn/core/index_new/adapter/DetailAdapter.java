/*
 * Renders a detail page as a list of mixed rows. Items whose type is "text" become selectable HTML
 * text rows, and every other item becomes an image row loaded from the item's data as a URL.
 * Because getViewTypeCount declares two types, the framework only hands back a recycled view of
 * the same type, so the holder cast from its tag matches. Only row 0 carries the heading, which
 * the isSelect flag picks from one of two string resources. Link taps in text rows go through a
 * movement method built from the handler.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.briratro.lzn.R;
import com.briratro.lzn.core.index_new.model.DetailContentModel;
import com.briratro.lzn.core.index_new.utils.LinkMovementUtils;
import com.briratro.lzn.volley.NetworkImageView2;

import java.util.List;

public class DetailAdapter extends BaseAdapter {

	private List<DetailContentModel> items;
	private Context context;
	private ImageLoader imageLoader;
	private Handler handler;
	private boolean isSelect;
	/**
	 * These values double as getItemViewType results, so they must stay in the range 0 to
	 * getViewTypeCount() - 1.
	 */
	private final int TYPE_TEXT = 0;
	private final int TYPE_IMAGE = 1;

	public DetailAdapter(List<DetailContentModel> items, Context context,ImageLoader imageLoader,Handler handler, boolean isSelect) {
		this.items = items;
		this.context = context;
		this.imageLoader = imageLoader;
		this.handler = handler;
		this.isSelect = isSelect;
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
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {

		// Any type string other than exactly "text" falls to the image layout.
		if (items.get(position).getType().equals("text")) {
			return TYPE_TEXT;
		} else {
			return TYPE_IMAGE;
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DetailTextViewHolder textViewHolder = null;
		DetailImageViewHolder imageViewHolder = null;
		int type = getItemViewType(position);

		if (convertView == null) {
			switch (type) {
			case TYPE_TEXT:
				convertView = LayoutInflater.from(context).inflate(R.layout.detail_text_item, null);
				textViewHolder = new DetailTextViewHolder();
				textViewHolder.content = (TextView) convertView.findViewById(R.id.detail_item_tv);
				textViewHolder.head = (TextView) convertView.findViewById(R.id.detail_head);
				convertView.setTag(textViewHolder);
				break;

			case TYPE_IMAGE:
				convertView = LayoutInflater.from(context).inflate(R.layout.detail_image_item, null);
				imageViewHolder = new DetailImageViewHolder();
				imageViewHolder.image = (NetworkImageView2) convertView.findViewById(R.id.detail_item_img);
				convertView.setTag(imageViewHolder);
				break;

			default:
				break;
			}

		} else {

			switch (type) {
			case TYPE_TEXT:
				textViewHolder = (DetailTextViewHolder) convertView.getTag();
				break;

			case TYPE_IMAGE:
				imageViewHolder = (DetailImageViewHolder) convertView.getTag();
				break;

			default:
				break;
			}
		}

		switch (type) {

		case TYPE_TEXT:
			// The head view draws its heading in the icon font from assets, which is loaded again
			// on every text-row bind.
			Typeface typeFace = Typeface.createFromAsset(context.getAssets(),"iconfont.ttf");
			textViewHolder.head.setTypeface(typeFace);

			String heading = "";
			if (isSelect) {
				heading = heading + context.getText(R.string.good_good);
			} else {
				heading = heading + context.getText(R.string.good_news);
			}

			// Later rows clear the head text because a recycled view may have shown the heading
			// before.
			if (position == 0) {
				textViewHolder.head.setText(heading);
			}else {
				textViewHolder.head.setText("");
			}
			
			
			// transparent prefix drawn under the head label
			String title = "我 " + heading;
			SpannableString spannable = new SpannableString(title);
			// Alpha 0 makes the prefix take up width without being seen, so the content's first
			// line starts past the heading.
			spannable.setSpan(new ForegroundColorSpan(Color.argb(0x00, 0x00, 0x00, 0x00)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			// setTextIsSelectable is not available before Honeycomb, so selection is approximated
			// there with focus and click flags plus an arrow-key movement method.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				textViewHolder.content.setFocusableInTouchMode(true);
				textViewHolder.content.setFocusable(true);
				textViewHolder.content.setClickable(true);
				textViewHolder.content.setLongClickable(true);
				textViewHolder.content.setMovementMethod(ArrowKeyMovementMethod.getInstance());
			} else {
				textViewHolder.content.setTextIsSelectable(true);
			}

			// Rows after the first are reset to empty so that the append below does not add to a
			// recycled row's old text.
			if (position == 0 ) {
				textViewHolder.content.setText(spannable);
			}else {
				textViewHolder.content.setText("");
			}
			// The item's data is parsed as HTML and appended after whatever the content view now
			// holds.
			textViewHolder.content.append(new net.nightwhistler.htmlspanner.HtmlSpanner().fromHtml(items.get(position).getData()));
			// Because it is set last, this replaces either movement method set above, so link
			// spans are routed through the handler.
			textViewHolder.content.setMovementMethod(LinkMovementUtils.getMovementMethod(handler, URLSpan.class));

			break;

		case TYPE_IMAGE:
			// In image rows the data field holds the image URL.
			imageViewHolder.image.loadUrl(items.get(position).getData(), imageLoader);
			imageViewHolder.image.setClickable(true);
			break;

		default:
			break;
		}

		return convertView;
	}

}

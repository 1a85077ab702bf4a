/*
 * List adapter for picked deals. Each row shows a picture, time, shop, title, price line, read and
 * review counts, a pinned tag, and a set of badge labels driven by boolean flags on PickModel.
 * Rows are recycled through a PickViewHolder kept in the row's tag. Every field and badge is reset
 * on each bind, so nothing carries over from the item a row showed before.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.R;

import java.util.List;

public class PickAdapter extends BaseAdapter {

    private List<PickModel> picks;

    private Context context;
    private ImageLoader imageLoader;

    public PickAdapter(Context context, List<PickModel> picks, ImageLoader imageLoader) {
        this.picks = picks;
        this.imageLoader = imageLoader;
        this.context = context;
    }

    /**
     * Typed access used by getItem; an index outside the list throws from List.get.
     */
    public PickModel getPick(int i) {
        return picks.get(i);
    }

    @Override
    public int getCount() {
        return picks.size();
    }

    @Override
    public Object getItem(int i) {
        return getPick(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so the id changes when items move.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        PickViewHolder holder;
        // The layout is inflated and its child views are looked up only when no recycled row is
        // offered.
        if (view == null) {
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.index_good_item, null);
            holder = new PickViewHolder();
            holder.image = (NetworkImageView) view.findViewById(R.id.index_item_img);
            holder.time = (TextView) view.findViewById(R.id.index_item_time);
            holder.mall = (TextView) view.findViewById(R.id.index_item_mall);
            holder.title = (TextView) view.findViewById(R.id.index_item_title);
            holder.price = (TextView) view.findViewById(R.id.index_item_price);
            holder.read = (TextView) view.findViewById(R.id.index_item_read);
            holder.review = (TextView) view.findViewById(R.id.index_item_review);
            holder.shenjia = (TextView) view.findViewById(R.id.index_item_shenjia);
            holder.cheap = (TextView) view.findViewById(R.id.index_item_cheap);
            holder.global = (TextView) view.findViewById(R.id.index_item_global);
            holder.miaosha = (TextView) view.findViewById(R.id.index_item_miaosha);
            holder.zhuanxiang = (TextView) view.findViewById(R.id.index_item_zhuanxiang);
            holder.slow = (TextView) view.findViewById(R.id.index_item_slow);
            holder.topTag = (TextView) view.findViewById(R.id.tag_top);
            holder.expired = (ImageView) view.findViewById(R.id.index_item_expired);
            view.setTag(holder);
        }
        else {
            holder = (PickViewHolder) view.getTag();
        }

        // A pinned item shows the top tag in place of the time. INVISIBLE, rather than GONE, keeps
        // the hidden view's space, so both states keep the same layout.
        if (picks.get(i).isTop()) {
            holder.topTag.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.INVISIBLE);
        }
        else {
            holder.topTag.setVisibility(View.INVISIBLE);
            holder.time.setVisibility(View.VISIBLE);
        }
        holder.time.setText(picks.get(i).getTime());
        holder.mall.setText(picks.get(i).getMall());
        holder.title.setText(picks.get(i).getTitle());
        holder.price.setText(picks.get(i).getTitle1());
        // Counts of zero or below show a fixed placeholder text instead of a number; for example,
        // 12 reads show as "12", while 0 reads do not show 0.
        holder.read.setText(picks.get(i).getRead() > 0 ? (picks.get(i).getRead() + "") : ("" + ""));
        holder.review.setText(picks.get(i).getReview() > 0
                ? (picks.get(i).getReview() + "")
                : ("" + ""));
        holder.mall.setText(picks.get(i).getMall());
        // The preload drawable shows during the download and on failure; setImageUrl also cancels
        // any request still pending for the recycled view.
        holder.image.setDefaultImageResId(R.drawable.publish_preload_ic);
        holder.image.setImageUrl(picks.get(i).getPic(), imageLoader);
        holder.image.setErrorImageResId(R.drawable.publish_preload_ic);

        // Each badge is set on every bind, to VISIBLE or GONE according to its flag. GONE removes
        // a badge from the layout, so only the badges that apply take room, and a recycled row
        // never keeps a badge from its previous item.
        holder.slow.setVisibility(picks.get(i).isShoumanwu() ? View.VISIBLE : View.GONE);
        holder.shenjia.setVisibility(picks.get(i).isShenjia() ? View.VISIBLE : View.GONE);
        holder.cheap.setVisibility(picks.get(i).isBaicai() ? View.VISIBLE : View.GONE);
        holder.global.setVisibility(picks.get(i).isQuanqiugou() ? View.VISIBLE : View.GONE);
        holder.miaosha.setVisibility(picks.get(i).isMiaosha() ? View.VISIBLE : View.GONE);
        holder.zhuanxiang.setVisibility(picks.get(i).isZhuanxiang() ? View.VISIBLE : View.GONE);
        holder.expired.setVisibility(picks.get(i).isExpired() ? View.VISIBLE : View.GONE);

        return view;
    }
}

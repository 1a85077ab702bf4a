/*
 * List adapter for the sun list. Each row shows the poster's avatar and name, a picture, text, and
 * like and comment counts, and its clickable parts are wired to small listener classes that call
 * back into a SunListCallback. Rows are recycled through a SunListViewHolder in the row tag, while
 * each avatar view keeps its own pending image request in its tag so that a later bind can cancel
 * it. The callback field is package-visible because those listeners read it on every click.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.util.DensityUtil;
import com.briratro.lzn.core.index_new.model.SunListModel;
import com.briratro.lzn.core.index_new.ui.CircleImageView;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;

import java.util.List;

public class SunListAdapter extends BaseAdapter {

    private List<SunListModel> sunList;
    private Context context;

    private ImageLoader imageLoader;

    /**
     * Can be null; every click listener checks it and drops the click when it is.
     */
    SunListCallback listener;

    public SunListAdapter(Context context, List<SunListModel> sunList, SunListCallback
            listener) {
        this.context = context;
        this.sunList = sunList;
        this.listener = listener;
        // Uses the loader from RequestManager instead of taking one as a constructor argument.
        this.imageLoader = RequestManager.getImageLoader();
    }

    /**
     * Avatars load into a plain ImageView, so the request handle is stored in that view's tag.
     * Cancelling the previous request stops a slow earlier load from landing in a recycled row
     * after the new avatar.
     */
    private void loadAvatar(ImageView view, String url) {
        Object previous = view.getTag();
        if (previous instanceof ImageLoader.ImageContainer) {
            ((ImageLoader.ImageContainer) previous).cancelRequest();
        }
        // The user icon serves as both the placeholder and the failure image.
        ImageListener listener = ImageLoader.getImageListener(view,
                R.drawable.display_ic_user,
                R.drawable.display_ic_user);
        // ImageLoader.get starts the load, or serves it from the cache at once, and returns the
        // container that is kept for the next cancel.
        view.setTag(imageLoader.get(url, listener));
    }

    public SunListModel getSunItem(int i) {
        return sunList.get(i);
    }

    @Override
    public int getCount() {
        return sunList.size();
    }

    @Override
    public Object getItem(int i) {
        return getSunItem(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Captured once, so every listener created below refers to this row's item and not to
        // whatever the recycled row showed before.
        final SunListModel sunListModel = getSunItem(i);

        SunListViewHolder holder;
        // Children are looked up once per inflated row and reused through the holder after that.
        if (view == null) {
            holder = new SunListViewHolder();
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.item_sunlist, null);
            holder.avatar = (CircleImageView) view.findViewById(R.id.headimg_iv);
            holder.userName = (TextView) view.findViewById(R.id.name_tv);
            holder.image = (NetworkImageView) view.findViewById(R.id.content_iv);
            holder.content = (TextView) view.findViewById(R.id.content_tv);
            holder.likeCount = (TextView) view.findViewById(R.id.like_tv);
            holder.commentCount = (TextView) view.findViewById(R.id.comment_tv);
            holder.shareCount = (TextView) view.findViewById(R.id.share_tv);
            holder.shareLayout = (LinearLayout) view.findViewById(R.id.share_ll);
            holder.likeLayout = (LinearLayout) view.findViewById(R.id.like_ll);
            holder.commentLayout = (LinearLayout) view.findViewById(R.id.comment_ll);
            view.setTag(holder);
        }
        else {
            holder = (SunListViewHolder) view.getTag();
        }

        loadAvatar(holder.avatar, getSunItem(i).getUserpic());
        holder.userName.setText(getSunItem(i).getUsername());
        holder.image.setDefaultImageResId(R.drawable.publish_preload_ic);
        holder.image.setImageUrl(getSunItem(i).getImg(), imageLoader);
        holder.image.setErrorImageResId(R.drawable.publish_preload_ic);
        holder.content.setText(getSunItem(i).getContent());
        // The picture side comes from DensityUtil.getItemSize and is applied as a square on every
        // bind.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.getItemSize(context),
                DensityUtil.getItemSize(context));
        holder.image.setLayoutParams(params);
        // A zero count shows a fixed placeholder text instead of 0.
        if (getSunItem(i).getLikenum() == 0) {
            holder.likeCount.setText(("" + ""));
        }
        else {
            holder.likeCount.setText(getSunItem(i).getLikenum() + "");
        }
        if (getSunItem(i).getCommentnum() == 0) {
            holder.commentCount.setText("" + "");
        }
        else {
            holder.commentCount.setText(getSunItem(i).getCommentnum() + "");
        }

        // New listeners are attached on each bind and replace those from the row's previous item;
        // the picture and the text both lead to toDetail.
        holder.image.setOnClickListener(new ImageClickListener(this, sunListModel));
        holder.content.setOnClickListener(new ContentClickListener(this, sunListModel));
        holder.commentLayout.setOnClickListener(new CommentClickListener(this, sunListModel));

        // Items already liked get a disabled like area, which does not deliver touch clicks, so
        // like fires only for items not yet liked.
        holder.likeCount.setEnabled(!sunListModel.islike());
        holder.likeLayout.setEnabled(!sunListModel.islike());
        holder.likeLayout.setOnClickListener(new LikeClickListener(this, sunListModel));
        holder.shareLayout.setOnClickListener(new ShareClickListener(this, sunListModel));

        holder.avatar.setOnClickListener(new AvatarClickListener(this, sunListModel));
        holder.userName.setOnClickListener(new NameClickListener(this, sunListModel));

        return view;
    }
}

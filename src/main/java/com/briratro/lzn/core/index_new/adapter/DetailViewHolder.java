package com.briratro.lzn.core.index_new.adapter;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.core.index_new.ui.CircleImageView;

class DetailViewHolder {

    TextView timeText;
    TextView descText;
    NetworkImageView image;
    CircleImageView userLogo;
    TextView nameText;
    TextView contentText, commentText, likeText;
}

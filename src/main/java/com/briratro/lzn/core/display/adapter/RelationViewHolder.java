/*
 * Holds the avatar, name view and relation layout of one relation list row.
 */
package com.briratro.lzn.core.display.adapter;

import android.widget.TextView;

import com.briratro.lzn.core.display.ui.RelationLayout;
import com.briratro.lzn.core.index_new.ui.CircleImageView;

class RelationViewHolder {
    CircleImageView avatarView;
    TextView nameView;
    RelationLayout relationLayout;
}

package com.briratro.lzn.core.display.adapter;

import com.briratro.lzn.core.display.model.RelationModel;
import com.briratro.lzn.core.display.ui.RelationLayout;

public interface RelationItemListener {
    /**
     * Called with the clicked layout, its model and its position.
     */
    void onFollowClick(RelationLayout relationLayout, RelationModel model, int position);
}

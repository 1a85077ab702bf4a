/*
 * Turns a follow-button click in a relation row into RelationActivity.toggleFollow, passing the
 * row's layout state as the action and the row position for the response listeners.
 */
package com.briratro.lzn.core.display;

import com.briratro.lzn.core.display.adapter.RelationItemListener;
import com.briratro.lzn.core.display.model.RelationModel;
import com.briratro.lzn.core.display.ui.RelationLayout;

class FollowToggleListener implements RelationItemListener {

    final RelationActivity activity ;

    FollowToggleListener(RelationActivity activity){
        this.activity = activity ;
    }

    @Override
    public void onFollowClick(RelationLayout relationLayout, RelationModel model,int position) {
        if (relationLayout.getState() == 0) {
            activity.toggleFollow(model.getUser(), 0,position);
        } else if (relationLayout.getState() == 1) {
            activity.toggleFollow(model.getUser(), 1,position);
        }
        // State 3 is set after every click, even when the state was neither 0 nor 1 and no request
        // was sent.
        relationLayout.setState(3);
    }
}

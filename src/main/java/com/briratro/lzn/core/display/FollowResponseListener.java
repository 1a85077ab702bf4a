/*
 * Applies the server's answer to a follow toggle on one RelationActivity row, picked by position.
 * On ret 0 isfollow is flipped according to action. Any other ret sets it back the way
 * FollowErrorListener does, and the list is redrawn in both cases.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

class FollowResponseListener implements Response.Listener<BaseModel<String>> {

    final RelationActivity activity ;

    final int action ;

    final int position ;

    FollowResponseListener(RelationActivity activity,int action,int position){
        this.activity = activity ;
        this.action = action ;
        this.position = position ;
    }

    public void onFollowResponse(BaseModel<String> resultModel) {
        if (resultModel.getRet() == 0) {
            // On success action 0 gives isfollow 1 and action 1 gives 0; any other action value
            // changes nothing but still refreshes the list.
            if(action == 0) {
                activity.relations.get(position).setIsfollow(1);
            }else if(action == 1){
                activity.relations.get(position).setIsfollow(0);
            }
            activity.relationAdapter.notifyDataSetChanged();
        } else {
            if(action == 0){
                activity.relations.get(position).setIsfollow(0);
            }else if(action == 1){
                activity.relations.get(position).setIsfollow(1);
            }
            activity.relationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResponse(BaseModel<String> response){
        onFollowResponse(response);
    }
}

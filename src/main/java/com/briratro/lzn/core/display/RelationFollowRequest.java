/*
 * Volley request with Gson parsing that sends a follow toggle for one user; RelationActivity
 * builds it with the listeners that update the row.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class RelationFollowRequest extends GsonRequest<BaseModel<String>> {

    final RelationActivity activity ;

    final String userId ;

    final int flag ;

    RelationFollowRequest(RelationActivity activity,int method, String url, Type type, Response.Listener<BaseModel<String>> listener, Response.ErrorListener error, String userId, int flag) {
        super(method, url, type, listener, error);
        this.activity = activity ;
        this.userId = userId ;
        this.flag = flag ;
    }

    @Override
    protected Map<String,String> getParams(){
        ApiParams params = new ApiParams() ;
        // The form fields are userid and flag, both fixed at construction; flag goes as decimal
        // text, so 1 is sent as "1".
        return params.with("userid",userId).with("flag",flag+"") ;
    }

}

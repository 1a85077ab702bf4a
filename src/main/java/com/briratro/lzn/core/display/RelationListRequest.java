/*
 * Volley request for a page of relations that posts userid, id and way as form fields. The caller
 * supplies the response type and listeners, and RelationActivity supplies the user id.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.display.model.RelationModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class RelationListRequest extends GsonRequest<BaseListModel<RelationModel>> {

    final RelationActivity activity ;
    /**
     * id and way are fixed when the request is built; way is sent as given, with no check.
     */
    final int id ;
    final String way ;

    RelationListRequest(RelationActivity activity , int method, String url, Type clazz, Response.Listener<BaseListModel<RelationModel>> listener, Response.ErrorListener errorListener,int id,String way) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity ;
        this.id = id ;
        this.way = way ;
    }

    /**
     * userid is read from the activity when the request is sent; id goes as decimal text,
     * so 2 is sent as "2".
     */
    @Override
    protected Map<String,String> getParams(){
        ApiParams params = new ApiParams() ;
        return params.with("userid",activity.userId).with("id",id+"").with("way",way) ;
    }
}

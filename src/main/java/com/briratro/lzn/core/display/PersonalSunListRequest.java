/*
 * Volley request for one batch of personal list items. GsonRequest parses the reply into a
 * BaseListModel of BasePersonalSunListItemModel.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.display.model.BasePersonalSunListItemModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class PersonalSunListRequest extends GsonRequest<BaseListModel<BasePersonalSunListItemModel>> {

    final BasePersonalSunListActivity activity;

    final String userId;
    final String id;
    final String way;

    PersonalSunListRequest(BasePersonalSunListActivity activity,int method, String url, Type type,
                           Response.Listener<BaseListModel<BasePersonalSunListItemModel>> listener,
                           Response.ErrorListener errorListener, final String userId,
                           final String id, final String way) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.userId = userId;
        this.id = id;
        this.way = way;
    }

    @Override
    protected Map<String, String> getParams() {
        // Sends userid, id and way exactly as given to the constructor. ApiParams is returned as
        // the Map that Volley reads, and nothing here changes between retries, so a retried
        // request sends the same three values.
        ApiParams params = new ApiParams();
        params.with("userid", userId);
        params.with("id", id);
        params.with("way", way);
        return params;
    }
}

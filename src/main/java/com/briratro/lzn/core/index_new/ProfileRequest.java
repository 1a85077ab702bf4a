/*
 * Volley request for the user's profile, parsed by GsonRequest into BaseModel<ProfileModel> with
 * the Type passed in. It adds no parameters and only stores the activity.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.ProfileModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class ProfileRequest extends GsonRequest<BaseModel<ProfileModel>> {
    final MainActivity activity;

    ProfileRequest(final MainActivity activity,
                           final int method,
                           final String url,
                           Type type,
                           final Response.Listener<BaseModel<ProfileModel>> listener,
                           final Response.ErrorListener errorListener) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
    }
}

package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

/**
 * Sends a new avatar, a JPEG, as the body; the reply's data is the address it is served at.
 */
class HeadUploadRequest extends GsonRequest<BaseModel<String>> {
    final byte[] jpeg;

    HeadUploadRequest(int method, String url, Type type, Response.Listener<BaseModel<String>> listener, Response.ErrorListener errorListener, byte[] jpeg) {
        super(method, url, type, listener, errorListener);
        this.jpeg = jpeg;
    }

    @Override
    public String getBodyContentType() {
        return "image/jpeg";
    }

    @Override
    public byte[] getBody() {
        return jpeg;
    }
}

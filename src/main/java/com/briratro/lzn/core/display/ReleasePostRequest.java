/*
 * Volley request that posts a new release, parsed into the given class. Its six form fields come
 * from values fixed at construction.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class ReleasePostRequest extends ApiRequest<BaseModel> {

    final ReleaseActivity activity ;

    final String content ;

    final String imgs ;

    final String firstClass ;

    final String secondClass ;

    final String price ;

    /**
     * Holds orignUrl, which is sent as the url form field; the request's own address is the
     * separate url argument passed to super.
     */
    final String url ;

    ReleasePostRequest(ReleaseActivity activity,int method, String url, Class clazz, Response.Listener<BaseModel> listener, Response.ErrorListener errorListener,String content,String imgs,String firstClass,String secondClass,String price,String orignUrl) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity ;
        this.content = content ;
        this.imgs = imgs ;
        this.firstClass = firstClass ;
        this.secondClass = secondClass ;
        this.price = price ;
        this.url = orignUrl ;
    }

    @Override
    protected Map<String,String> getParams(){
        ApiParams mParams = new ApiParams() ;
        // The values are sent as stored, with no trimming or checks.
        return mParams.with("content", content).with("imgs",imgs).with("firstclass",firstClass).with("secondclass",secondClass).with("price",price).with("url",url) ;
    }
}

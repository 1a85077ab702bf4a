/*
 * Sends the user's province, city and area to the server through ApiRequest and expects a plain
 * BaseModel back. The three values are fixed when the request is built.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

//保存用户城市信息 到服务器
class CityRequest extends ApiRequest<BaseModel> {

    final MainActivity activity;
    final String province;
    final String city;
    final String area;

    CityRequest(final MainActivity activity,
                        int method,
                        String url,
                        Class<BaseModel> clazz,
                        Response.Listener<BaseModel> listener,
                        Response.ErrorListener errorListener,
                        String province,
                        String city,
                        String area) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
        this.province = province;
        this.city = city;
        this.area = area;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley asks for this map when it builds a POST or PUT body, so the values captured in
        // the constructor are what gets sent.
        return new ApiParams().with("Province", province)
                .with("City", city)
                .with("Area", area);
    }
}

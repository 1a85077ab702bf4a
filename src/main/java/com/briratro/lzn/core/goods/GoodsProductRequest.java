/*
 * Volley request built on ApiRequest that sends a product id and a mall id as form parameters and
 * expects a BaseModel reply.
 */
package com.briratro.lzn.core.goods;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class GoodsProductRequest extends ApiRequest<BaseModel> {
	
	final GoodsActivity activity;
	final String productId, mall;

    GoodsProductRequest(GoodsActivity ac, int method, String url, Class clazz, Response.Listener<BaseModel> listenerSucess, Response.ErrorListener listenerError,
            String id, String mall_id)
    {
        super(method, url, clazz, listenerSucess, listenerError);
        activity = ac;
        productId = id;
        mall = mall_id;
    }

    @Override
    protected Map<String, String> getParams()
    {
        // For example, id "123" and mall_id "5" give the parameters productid=123 and mall=5.
        return new ApiParams().with("productid", productId).with("mall", mall);
    }
}

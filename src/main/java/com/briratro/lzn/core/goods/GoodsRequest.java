/*
 * Gson-based Volley request for goods details. It sends a goods code and a mall id as parameters
 * and parses the reply into the given Type, a BaseModel wrapping a GoodsModel.
 */
package com.briratro.lzn.core.goods;

import com.android.volley.Response;
import com.briratro.lzn.core.goods.model.GoodsModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class GoodsRequest extends GsonRequest<BaseModel<GoodsModel>> {
	
	final GoodsActivity activity;
	final String code, mall;

    GoodsRequest(GoodsActivity ac, int method, String url, Type type, Response.Listener<BaseModel<GoodsModel>> listenerSucess, Response.ErrorListener listenerError,
            String id, String mall_id)
    {
        super(method, url, type, listenerSucess, listenerError);
        activity = ac;
        code = id;
        mall = mall_id;
    }

    @Override
    protected Map<String, String> getParams()
    {
        // The id constructor argument is sent under the key "code", not "productid" as in
        // GoodsProductRequest.
        return new ApiParams().with("code", code).with("mall", mall);
    }
}

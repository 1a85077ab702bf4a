/*
 * Gson request for the message list that adds no parameters of its own. The method, url and Type
 * passed to the constructor decide what is sent and how the BaseListModel<MessageModel> reply is
 * parsed.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.model.MessageModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class MessageListRequest extends GsonRequest<BaseListModel<MessageModel>> {
    final MessageCenterActivity activity;

    MessageListRequest(MessageCenterActivity activity, int method, String url, Type type, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
    }
}

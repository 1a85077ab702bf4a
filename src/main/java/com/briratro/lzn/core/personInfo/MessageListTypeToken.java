/*
 * Gson TypeToken subclass that captures the generic type BaseListModel<MessageModel>, so getType
 * can describe the message list reply to the request.
 */
package com.briratro.lzn.core.personInfo;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.model.MessageModel;

class MessageListTypeToken extends TypeToken<BaseListModel<MessageModel>> {
	final MessageCenterActivity activity;

	MessageListTypeToken(MessageCenterActivity activity) {
		this.activity = activity;
	}
}

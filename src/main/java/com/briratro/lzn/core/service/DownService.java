package com.briratro.lzn.core.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.briratro.lzn.log.Logger;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

public class DownService extends IntentService {

	Logger logger = new Logger("DownService");

	private UpdateResponse updateResponse;

	private Context context = this;

	public DownService() {
		super("DownService");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		logger.debugLogIfDebug("----->onDestroy");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		logger.debugLogIfDebug("----->onHandleIntent");

		UpdateResponse response = (UpdateResponse) intent.getExtras().getSerializable("obj");
		if (response != null) {
			UmengUpdateAgent.startDownload(context, response);
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	/**
	 * Runs on the main thread before the intent is queued; onHandleIntent reads the response
	 * from its own intent. Callers must send an UpdateResponse under "obj"; without extras or
	 * without that key, this throws.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		//接收设置参数
		updateResponse = (UpdateResponse) intent.getExtras().getSerializable("obj");

		logger.debugLogIfDebug("----->updateInfo.version = " + updateResponse.version);

		logger.debugLogIfDebug("----->i = " + intent.getExtras().get("i"));
		return super.onStartCommand(intent, flags, startId);
	}
}

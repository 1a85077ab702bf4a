/*
 * Writes a list to a file with Java serialization. The bound service interface and the start
 * command do nothing beyond what Android requires.
 */
package com.briratro.lzn.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 缓存服务：把列表写进缓存文件（CacheTask 在后台线程调用 saveCache）。
 */
public class CacheService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_NOT_STICKY;
	}

	void saveCache(File file, List list) {
		// Any missing parent folders are made first, so the stream can create the file.
		file.getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			// The list is copied into an ArrayList before it is written. Any failure is printed
			// and swallowed, so the caller gets no signal.
			out.writeObject(new ArrayList(list));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

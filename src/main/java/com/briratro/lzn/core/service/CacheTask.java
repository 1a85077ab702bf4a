/*
 * Carries a cache save as a Runnable: whatever thread runs it passes the stored file and list to
 * the service's saveCache.
 */
package com.briratro.lzn.core.service;

import java.io.File;
import java.util.List;

class CacheTask implements Runnable {
	final CacheService service;

	final File file;

	final List list;

	CacheTask(CacheService service, File file, List list) {
		this.service = service;
		this.file = file;
		this.list = list;
	}

	@Override
	public void run() {
		service.saveCache(file, list);
	}
}

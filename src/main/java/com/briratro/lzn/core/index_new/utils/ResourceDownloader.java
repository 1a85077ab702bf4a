package com.briratro.lzn.core.index_new.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.briratro.lzn.common.util.CacheDirs;
import com.briratro.lzn.core.index_new.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 底部栏图片：下载服务器给的压缩包，解压到缓存目录 res/mainbar，再从那里读出图片。
 */
public class ResourceDownloader {

	/** The images the image bar shows; the bar is ready once all of them are in the cache. */
	private static final String[] NAMES = {"pick_nor", "pick_pre", "news_nor", "news_pre", "11_nor",
			"cheap_nor", "cheap_pre", "info_nor", "info_pre"};

	/** Null when the file is absent or not an image. */
	public static Bitmap loadBitmap(String path) {
		try {
			byte[] bytes = Files.readAllBytes(new File(path).toPath());
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (IOException e) {
			return null;
		}
	}

	public static boolean isReady() {
		for (String name : NAMES) {
			if (!new File(CacheDirs.getCachePath() + "/res/mainbar/" + name + ".png").isFile()) {
				return false;
			}
		}
		return true;
	}

	/** Fetches the zip at url and unpacks its files into dir. A failed download leaves the bar as it was. */
	public static void download(String url, String dir, MainActivity activity) {
		new File(dir).mkdirs();
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try (ZipInputStream zip = new ZipInputStream(conn.getInputStream())) {
				byte[] buf = new byte[8192];
				for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
					File out = new File(dir, new File(e.getName()).getName());
					if (e.isDirectory()) {
						continue;
					}
					try (OutputStream os = new FileOutputStream(out)) {
						for (int n; (n = zip.read(buf)) > 0; ) {
							os.write(buf, 0, n);
						}
					}
				}
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

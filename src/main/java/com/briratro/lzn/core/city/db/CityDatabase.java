package com.briratro.lzn.core.city.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.briratro.lzn.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 数据库缓存
 */
public class CityDatabase {

	public static final String DATA_DIR = Environment.getDataDirectory().getAbsolutePath() + "/data/com.briratro.lzn";
	private final int bufferSize = 400000;

	private Context context;
	private SQLiteDatabase database;

	public CityDatabase(Context context) {
		this.context = context;
	}

	/**
	 * Copies the bundled china_city raw resource to filePath only when no file exists there, then
	 * opens the file. On a read or write failure the stack trace is printed, the partial copy is
	 * deleted so that the next open copies again, and the current database field is returned.
	 */
	private SQLiteDatabase openOrCopy(String filePath) {
		File dbFile = new File(filePath);
		if (!dbFile.exists()) {
			InputStream is = context.getResources().openRawResource(R.raw.china_city);
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(filePath);
				byte[] buffer = new byte[bufferSize];
				int count = 0;
				// read returns -1 at end of stream, which ends the loop; each chunk of up to
				// bufferSize bytes is written as it is read.
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
				return SQLiteDatabase.openOrCreateDatabase(filePath, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				dbFile.delete();
			} finally {
				closeQuietly(fos);
				closeQuietly(is);
			}
		} else {
			return SQLiteDatabase.openOrCreateDatabase(filePath, null);
		}
		return database;
	}

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void open() {
		database = openOrCopy(DATA_DIR + "/china_city.db");
	}

	public void close() {
		// The guard lets close run before open, or twice, without error.
		if (database != null && database.isOpen()) {
			database.close();
		}
	}
}

/*
 * Measures a file, or a whole directory tree, in bytes and converts the total to bytes, KB, MB or
 * GB rounded to two decimals. getFormattedSize chooses between the directory and file cases.
 * getDirSize recurses and adds up getFileSize for each plain file, and formatSize scales the
 * resulting byte count.
 */
package com.briratro.lzn.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 文件大小转换工具类
 */
public class FileSizeUtils {
	/** 文件大小转换，保留两位小数 */
	private static double formatSize(long fileSize, int sizeType) {

		// Locale.US keeps the decimal separator a dot, so Double.valueOf can parse the formatted
		// text back.
		DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
		double size = 0;
		// sizeType 1 to 4 selects bytes, KB, MB or GB, and any other value returns 0. Example:
		// 1536 bytes with type 2 gives 1.5, which is formatted as "1.50" and parsed back to 1.5.
		switch (sizeType) {
		case 1:
			size = Double.valueOf(df.format((double) fileSize));
			break;
		case 2:
			size = Double.valueOf(df.format((double) fileSize / 1024));// KB
			break;
		case 3:
			size = Double.valueOf(df.format((double) fileSize / 1048576));// MB
			break;
		case 4:
			size = Double.valueOf(df.format((double) fileSize / 1073741824));// GB
			break;
		default:
			break;
		}
		return size;
	}

	/** 获取目录或文件大小 */
	public static double getFormattedSize(File file, int sizeType) {
		long fileS = 0;
		try {
			if (file.isDirectory()) {
				fileS = getDirSize(file);
			} else {
				fileS = getFileSize(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formatSize(fileS, sizeType);
	}

	/** 获取目录大小 */
	private static long getDirSize(File dir) throws IOException {
		long size = 0;
		File[] files = dir.listFiles();// 目录下文件和目录
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				size += getDirSize(files[i]);// 递归目录下的文件和目录
			} else {
				size += getFileSize(files[i]);
			}
		}
		return size;
	}

	/** 获取文件大小，文件不存在时创建空文件 */
	public static long getFileSize(File file) throws IOException {
		long size = 0;
		if (file.exists()) {
			FileInputStream fis = null;
			fis = new FileInputStream(file);
			try {
				size = fis.available();
			} finally {
				fis.close();
			}
		} else {
			file.createNewFile();
		}
		return size;
	}
}

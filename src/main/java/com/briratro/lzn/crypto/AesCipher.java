/*
 * Encrypts strings with AES/ECB/PKCS5Padding into uppercase hex and decrypts them back, using a
 * key fitted from the caller's string. encryptString encodes the text as UTF-8, encrypts it
 * through encryptBytes and hex-encodes the result. decryptString parses hex through hexToBytes,
 * decrypts through decryptBytes and decodes UTF-8. Errors on these paths are caught and printed
 * and come back as null instead of being thrown.
 */
package com.briratro.lzn.crypto;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 现代加密算法
 */
public class AesCipher {

	/**
	 * 将字符串加密后以十六进制返回
	 * 
	 * @param content
	 *            字符串
	 * @param key
	 *            密钥
	 * @return 加密后十六进制字符串，其中所有字符都大写
	 */
	public static String encryptString(String content, String key) {
		byte[] contentBytes = null;// 转化为字节数组
		try {
			contentBytes = content.getBytes("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		byte[] encrypted = encryptBytes(contentBytes, key);
		// A null from encryptBytes means encryption failed, and it is passed on instead of
		// hex-encoding.
		return encrypted == null ? null : bytesToHex(encrypted);

	}

	public static String bytesToHex(byte[] bytes) {
		// Each byte becomes exactly two hex characters, so the output is twice as long as the
		// input.
		StringBuffer hexStr = new StringBuffer(bytes.length * 2);// 初始化足够容量，减少扩容
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF maps a negative byte into 0..255. For example, byte -1 becomes 255
			// and prints as "ff", while 10 prints as "a", gets a leading zero below and ends as
			// "0A" after upper-casing.
			int n = bytes[i] & 0xFF;// 转成十六进制
			String stmp = Integer.toHexString(n);
			if (stmp.length() == 1)// 如果只有一个字符，则在最前面补零
				hexStr.append("0");
			hexStr.append(stmp);
		}
		return hexStr.toString().toUpperCase();
	}

	private static SecretKeySpec buildKeySpec(String key) {
		if (key == null) {
			key = "";
		}
		// The key is fitted to exactly 32 characters: "abc" gets 29 '0' characters appended, and a
		// 40-character key loses its last 8.
		StringBuffer keyStr = new StringBuffer(32);
		keyStr.append(key);
		// 不足32位补0，超出则截断
		while (keyStr.length() < 32) {
			keyStr.append("0");
		}
		if (keyStr.length() > 32) {
			keyStr.setLength(32);
		}
		byte[] raw = null;
		try {
			// ASCII characters yield 32 bytes, an AES-256 key. Characters that take several UTF-8
			// bytes make the array longer, so cipher.init in the callers throws, and they catch
			// that and return null.
			raw = keyStr.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return new SecretKeySpec(raw, "AES");
	}

	/**
	 * 将字节数组加密
	 * 
	 * @param bytes
	 *            字节数组
	 * @param key
	 *            密钥
	 * @return 加密后的字节数组，如果有异常返回null
	 */
	public static byte[] encryptBytes(byte[] bytes, String key) {
		byte[] encrypted = null;
		try {
			SecretKeySpec skeySpec = buildKeySpec(key);
			// decryptBytes must use this same transformation string, or it cannot read this
			// output.
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");// "算法/模式/补码方式"
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			encrypted = cipher.doFinal(bytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encrypted;
	}

	/**
	 * 将十六进制字符串以key为密钥进行解密
	 * 
	 * @param content
	 *            十六进制字符串
	 * @param key
	 *            密钥
	 * @return 解析正常返回有具体值的字符串，任何一步出错返回null
	 */
	public static String decryptString(String content, String key) {
		String originalString = null;
		byte[] contentBytes = null;
		try {
			// If parsing throws, contentBytes stays null and is still handed to decryptBytes,
			// whose catch turns the failure into null.
			contentBytes = hexToBytes(content);
		} catch (Exception e) {
			e.printStackTrace();
		}
		byte[] originalBytes = decryptBytes(contentBytes, key);
		if (originalBytes != null)
			try {
				originalString = new String(originalBytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		return originalString;
	}

	private static byte[] hexToBytes(String hexStr) {
		// Input shorter than two characters gives an empty array instead of throwing.
		if (hexStr == null || hexStr.length() < 2) {
			return new byte[0];
		}
		hexStr = hexStr.toLowerCase();
		// Pairs are read from the left, so an odd trailing character is dropped: "abc" yields the
		// single byte 0xAB. A non-hex pair makes parseInt throw, which decryptString catches.
		int l = hexStr.length() / 2;
		byte[] result = new byte[l];
		for (int i = 0; i < l; ++i) {
			String tmp = hexStr.substring(2 * i, 2 * i + 2);
			result[i] = (byte) (Integer.parseInt(tmp, 16) & 0xFF);
		}
		return result;
	}

	/**
	 * 将字节数组以key为密钥进行解密
	 * 
	 * @param bytes
	 *            字节数组
	 * @param key
	 *            密钥
	 * @return 解密后的字节数组，如果有异常返回null
	 */
	public static byte[] decryptBytes(byte[] bytes, String key) {
		byte[] decrypted = null;
		try {
			SecretKeySpec skeySpec = buildKeySpec(key);
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");// "算法/模式/补码方式"
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			// Input whose length is not a multiple of the 16-byte block makes doFinal throw, and
			// the catch turns that into null.
			decrypted = cipher.doFinal(bytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decrypted;
	}
}

/*
 * Encrypts a string: the text's bytes, in the platform's default charset, are passed to
 * CipherUtil.encrypt with a key parsed from the static field, and the result is returned as Base64
 * text.
 */
package com.briratro.lzn.codec;

public class Crypto {
	private static String key = "";

	public static String encrypt(String str) throws Exception {
		return Base64.encode(CipherUtil.encrypt(CipherUtil.parseKey(Crypto.key), str.getBytes()));
	}

}

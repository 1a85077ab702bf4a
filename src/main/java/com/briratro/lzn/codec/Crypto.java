package com.briratro.lzn.codec;

public class Crypto {
	// The server's public key (Base64 X.509): the setting lzn.rsaKey, which the replacement server sets.
	private static String key = System.getProperty("lzn.rsaKey", "");

	public static String encrypt(String str) throws Exception {
		return Base64.encode(CipherUtil.encrypt(CipherUtil.parseKey(Crypto.key), str.getBytes()));
	}

}

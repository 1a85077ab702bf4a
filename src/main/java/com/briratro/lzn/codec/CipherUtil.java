package com.briratro.lzn.codec;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with a key given as a string, right-padded with '0' or cut to 32 characters, as
 * crypto.AesCipher builds its keys.
 */
public class CipherUtil {

	public static Key parseKey(String key) throws Exception {
		StringBuilder k = new StringBuilder(key);
		while (k.length() < 32) {
			k.append('0');
		}
		k.setLength(32);
		return new SecretKeySpec(k.toString().getBytes("UTF-8"), "AES");
	}

	public static byte[] encrypt(Key key, byte[] data) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return cipher.doFinal(data);
	}
}

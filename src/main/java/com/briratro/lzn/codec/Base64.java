/*
 * Converts between bytes and standard Base64 text using the alphabet A–Z, a–z, 0–9, '+' and '/',
 * with '=' padding. A static block builds two tables: one maps a 6-bit value to its character for
 * encode, and one maps an ASCII character back to its value for decode. encode packs each 3 input
 * bytes into 4 characters and pads the final group. decode first removes whitespace in place,
 * checks that the remaining length is a multiple of 4, then decodes all groups but the last. The
 * last group is handled apart so that padding can shorten the result. decode returns null for any
 * malformed input.
 */
package com.briratro.lzn.codec;

public final class Base64 {

	/**
	 * Indexed by a 6-bit value from 0 to 63; for example index 19 holds 'T' and index 62 holds
	 * '+'.
	 */
	private static final char[] ENCODE_TABLE;
	/**
	 * Covers all 128 ASCII codes, and -1 marks every character that is not in the alphabet,
	 * including '='.
	 */
	private static final byte[] DECODE_TABLE;

	static {
		int i;
		char c;

		DECODE_TABLE = new byte[128];
		for (i = 0; i < 128; i++) {
			DECODE_TABLE[i] = -1;
		}
		for (i = 'Z'; i >= 'A'; i--) {
			DECODE_TABLE[i] = (byte) (i - 'A');
		}
		for (i = 'z'; i >= 'a'; i--) {
			DECODE_TABLE[i] = (byte) (i - 'a' + 26);
		}
		for (i = '9'; i >= '0'; i--) {
			DECODE_TABLE[i] = (byte) (i - '0' + 52);
		}
		DECODE_TABLE['+'] = 62;
		DECODE_TABLE['/'] = 63;

		ENCODE_TABLE = new char[64];
		for (i = 0; i <= 25; i++) {
			ENCODE_TABLE[i] = (char) ('A' + i);
		}
		for (i = 26, c = 0; i <= 51; i++, c++) {
			ENCODE_TABLE[i] = (char) ('a' + c);
		}
		for (i = 52, c = 0; i <= 61; i++, c++) {
			ENCODE_TABLE[i] = (char) ('0' + c);
		}
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';

	}

	public static String encode(byte[] input) {

		if (input == null) {
			return null;
		}

		int bits = input.length * 8;
		if (bits == 0) {
			return "";
		}
		char[] output = null;
		int idx = 0;
		int outIdx = 0;
		byte c1;
		byte c2;
		byte c3;

		int r = bits % 24;
		int q = bits / 24;
		// The remainder r can only be 0, 8 or 16 because the bit count is a multiple of 8. A
		// partial group still takes 4 characters, so 4 bytes give q=1, r=8 and 8 characters.
		output = new char[(r == 0) ? q * 4 : (q + 1) * 4];

		// Each pass turns 3 bytes into 4 indices. For "Man" (77, 97, 110) the indices are
		// 77>>2=19, (97>>4)|(77&3)<<4=22, (110>>6)|(97&15)<<2=5 and 110&63=46, giving "TWFu".
		for (int i = 0, len = q; i < len; i++) {
			c1 = input[idx++];
			c2 = input[idx++];
			c3 = input[idx++];
			byte x = (byte) (c2 & 0x0f);
			byte y = (byte) (c1 & 0x03);
			// Shifting a negative byte copies its sign bit into the top bits, and the XOR clears
			// them again. For 0xFF, -1>>2 is still -1, and the XOR with 0xc0 leaves 0x3F, which is
			// 63.
			c1 = (c1 & 0x80) == 0 ? (byte) (c1 >> 2) : (byte) ((c1 >> 2) ^ 0xc0);
			c2 = (c2 & 0x80) == 0 ? (byte) (c2 >> 4) : (byte) ((c2 >> 4) ^ 0xf0);
			byte v3 = (c3 & 0x80) == 0 ? (byte) (c3 >> 6) : (byte) ((c3 >> 6) ^ 0xfc);
			output[outIdx++] = ENCODE_TABLE[c1];
			output[outIdx++] = ENCODE_TABLE[(c2 | (y << 4))];
			output[outIdx++] = ENCODE_TABLE[(v3 | (x << 2))];
			output[outIdx++] = ENCODE_TABLE[(c3 & 0x3f)];
		}

		// When one byte is left over, its low 2 bits become the high bits of the second character,
		// and two '=' characters fill the group.
		if (r == 8) {
			c1 = input[idx++];
			byte x1 = (byte) (c1 & 0x03);
			c1 = (c1 & 0x80) == 0 ? (byte) (c1 >> 2) : (byte) ((c1 >> 2) ^ 0xc0);
			output[outIdx++] = ENCODE_TABLE[c1];
			output[outIdx++] = ENCODE_TABLE[(x1 << 4)];
			output[outIdx++] = '=';
			output[outIdx] = '=';
		} else if (r == 16) {
			c1 = input[idx++];
			c2 = input[idx++];
			byte x = (byte) (c2 & 0x0f);
			byte x1 = (byte) (c1 & 0x03);
			c1 = (c1 & 0x80) == 0 ? (byte) (c1 >> 2) : (byte) ((c1 >> 2) ^ 0xc0);
			c2 = (c2 & 0x80) == 0 ? (byte) (c2 >> 4) : (byte) ((c2 >> 4) ^ 0xf0);
			output[outIdx++] = ENCODE_TABLE[c1];
			output[outIdx++] = ENCODE_TABLE[(c2 | (x1 << 4))];
			output[outIdx++] = ENCODE_TABLE[(x << 2)];
			output[outIdx] = '=';
		}

		return new String(output);
	}

	public static byte[] decode(String data) {
		byte[] bytes = null;
		if (data != null) {
			char[] base64char = data.toCharArray();
			// After this call, only the first len characters of the array count, because
			// whitespace has been squeezed out in place.
			int len = removeWhitespace(base64char);
			if (len % 4 != 0) {
				return null;
			}
			int numberQuadruple = (len / 4);
			// Input that is empty or holds only whitespace decodes to an empty array, not to null.
			if (numberQuadruple == 0) {
				return new byte[0];
			}

			byte x, y;
			int idx;
			int i;
			char s1, s2, s3, s4;

			// Room is made for full groups; a padded last group later causes a copy into a shorter
			// array.
			bytes = new byte[numberQuadruple * 3];
			// This loop stops one group early, so '=' anywhere before the last group fails
			// isBase64Char and makes the method return null.
			for (i = 0, idx = 0; i < numberQuadruple - 1; i++) {
				if (!isBase64Char((s1 = base64char[idx++]))
						|| !isBase64Char((s2 = base64char[idx++]))
						|| !isBase64Char((s3 = base64char[idx++]))
						|| !isBase64Char((s4 = base64char[idx++]))) {
					return null;
				}
				x = DECODE_TABLE[s1];
				y = DECODE_TABLE[s2];
				byte b1 = DECODE_TABLE[s3];
				byte b2 = DECODE_TABLE[s4];
				bytes[i * 3] = (byte) ((x << 2 | y >> 4) & 0xff);
				bytes[i * 3 + 1] = (byte) (((y << 4) & 0xf0 | (b1 >> 2) & 0x0f) & 0xff);
				bytes[i * 3 + 2] = (byte) ((b1 << 6 | b2) & 0xff);
			}
			if (!isBase64Char((s1 = base64char[idx++]))
					|| !isBase64Char((s2 = base64char[idx++]))) {
				return null;
			}
			s3 = base64char[idx++];
			s4 = base64char[idx++];

			if (!isBase64Char(s3) || !isBase64Char(s4)) {

				if (isPadding(s3) && isPadding(s4)) {
					x = DECODE_TABLE[s1];
					y = DECODE_TABLE[s2];
					// With "xx==" only one byte is encoded, so the low 4 bits of the second
					// character must be zero. For "TQ==", 19<<2 | 16>>4 gives 77, and 16&15 is 0,
					// so the check passes.
					if ((y & 0x0f) != 0) { // truncated data?
						return null;
					}
					byte[] result = new byte[i * 3 + 1];

					System.arraycopy(bytes, 0, result, 0, i * 3);
					result[i * 3] = (byte) ((x << 2 | y >> 4) & 0xff);
					bytes = result;
				} else if (!isPadding(s3) && isPadding(s4)) {
					x = DECODE_TABLE[s1];
					y = DECODE_TABLE[s2];
					byte z = DECODE_TABLE[s3];
					if ((z & 0x03) != 0) { // truncated data ?
						return null;
					}
					byte[] result = new byte[i * 3 + 2];

					System.arraycopy(bytes, 0, result, 0, i * 3);
					result[i * 3] = (byte) ((x << 2 | y >> 4) & 0xff);
					result[i * 3 + 1] = (byte) (((y << 4) & 0xf0 | (z >> 2) & 0x0f) & 0xff);
					bytes = result;
				} else {
					return null;
				}
			} else { // No padding
				byte x1, y1;
				x = DECODE_TABLE[s1];
				y = DECODE_TABLE[s2];
				x1 = DECODE_TABLE[s3];
				y1 = DECODE_TABLE[s4];
				bytes[i * 3] = (byte) ((x << 2 | y >> 4) & 0xff);
				bytes[i * 3 + 1] = (byte) (((y << 4) & 0xf0 | (x1 >> 2) & 0x0f) & 0xff);
				bytes[i * 3 + 2] = (byte) ((x1 << 6 | y1) & 0xff);
			}
		}
		return bytes;
	}

	private static boolean isBase64Char(char x) {
		// Characters at or above 128 would fall outside the 128-entry DECODE_TABLE, so they are
		// refused before the lookup.
		if (x >= 128) {
			return false;
		}
		return DECODE_TABLE[x] != -1;
	}

	private static boolean isPadding(char x) {
		return x == '=';
	}

	private static boolean isWhitespace(char x) {
		switch (x) {
		case '\r':
		case '\n':
		case '\t':
		case ' ':
			return true;
		default:
			return false;
		}
	}

	/**
	 * Shifts non-whitespace characters to the front of the same array and returns how many were
	 * kept; the characters after that count are stale. A null array yields 0.
	 */
	private static int removeWhitespace(char[] data) {
		if (data != null) {
			int newIdx = 0;
			for (int idx = 0, len = data.length; idx < len; idx++) {
				if (!isWhitespace(data[idx])) {
					data[newIdx++] = data[idx];
				}
			}
			return newIdx;
		}
		return 0;
	}

}

package com.briratro.lzn.common;

import android.text.Html;

/**
 * Checks of what the user types, and title formatting.
 */
public class StringUtils {

	private static StringUtils instance;

	public static StringUtils getInstance() {
		if (instance == null) {
			instance = new StringUtils();
		}
		return instance;
	}

	/**
	 * 2 to 16 Chinese characters, letters, digits or underscores.
	 */
	public boolean isValidNickname(String nickname) {
		return nickname != null && nickname.matches("[\\u4e00-\\u9fa5A-Za-z0-9_]{2,16}");
	}

	/**
	 * True when the text holds only digits and the spaces that group them.
	 */
	public boolean isDigits(CharSequence text) {
		return text.toString().matches("[0-9 ]*");
	}

	/**
	 * An 11-digit mobile number starting with 1.
	 */
	public boolean isPhoneValid(String phone) {
		return phone != null && phone.matches("1[0-9]{10}");
	}

	/**
	 * A title that may hold HTML marks (such as highlighted words), as styled text.
	 */
	public static CharSequence formatTitle(String title) {
		return title == null ? "" : Html.fromHtml(title);
	}
}

/*
 * Formats a message time: hour and minute when it falls on the current day, otherwise the full
 * date and time, in the default time zone.
 */
package com.briratro.lzn.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Message times: the hour of today, the full date of other days.
 */
public class TimeFormatter {

	private static TimeFormatter instance;

	public static TimeFormatter getInstance() {
		if (instance == null) {
			instance = new TimeFormatter();
		}
		return instance;
	}

	public String format(long millis) {
		Calendar now = Calendar.getInstance();
		Calendar then = Calendar.getInstance();
		then.setTimeInMillis(millis);
		// The same year and day of year count as today, so 23:50 yesterday still prints with its
		// date.
		boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
				&& now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
		return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd HH:mm").format(new Date(millis));
	}
}

/*
 * Turns timestamps and date strings into display text: fixed-pattern dates, a GMT+7 server-time
 * string, "n units ago" labels built from app string resources, clip durations and a same-day
 * test. Most methods use the device's default time zone and locale. On failure they return an
 * empty string, except formatDateInZone, which returns null, and formatSlashDate, which does not
 * catch.
 */
package com.valvaza.news.mctutils;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.mctapi.ApiConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间相关工具类
 */

public class DateUtils {

	/**
	 * 获取当前东七区的日期
	 */
	public static String getNowGmt7String() {
		// Uses the server clock from ApiConfig rather than the device clock, formatted in GMT+7.
		Date dNow = new Date(ApiConfig.currentServerTime());
		return formatDateInZone(dNow, TimeZone.getTimeZone("GMT+7:00"));
	}
	
	/**
	 * 将日期格式字符串转换成时间刻度
	 *
	 * @param dateStr 时间格式为yyyy-MM-dd HH:mm:ss
	 * @return 时间刻度，解析失败时返回空字符串
	 */
	public static String getRelativeTimeFromString(String dateStr) {
		// Stays empty if the string does not parse; parsing uses the device time zone.
		String result = "";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			result = getRelativeTime(simpleDateFormat.parse(dateStr));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 时间戳转换成yyyy-MM-dd，例如2017-06-09
	 *
	 * @param time 毫秒为单位的时间戳
	 * @return 返回yyyy-MM-dd
	 */
	public static String formatDate(long time) {
		String result;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// SimpleDateFormat accepts a Number here and reads it as epoch milliseconds.
			result = sdf.format(time);
		} catch (Exception e) {
			KLog.e(e);
			result = "";
		}
		return result;
	}
	
	/**
	 * 格式化为MM-dd HH:mm:ss
	 *
	 * @param milliseconds 毫秒单位的时间戳
	 */
	public static String formatMonthDayTime(long milliseconds) {
		Date curDate = new Date(milliseconds);
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
		String result;
		try {
			result = format.format(curDate);
		} catch (Exception e) {
			KLog.e(e);
			result = "";
		}
		return result;
	}
	
	/**
	 * 获取时间刻度
	 */
	public static String getRelativeTime(long milliseconds) {
		// Zero or negative timestamps count as missing and give an empty label.
		if (milliseconds <= 0) {
			return "";
		}
		Date curDate = new Date(milliseconds);
		Date now = new Date();
		// Span in whole seconds; a future time gives a negative span, so every unit fails and the
		// "recent" label is returned.
		long span = (now.getTime() - curDate.getTime()) / 1000;
		// Years and months are approximations of 365 and 30 days. The largest nonzero unit wins: a
		// span of 10 days gives months 0 and weeks 1, so "1" plus weeks_ago; 40 days gives 1
		// month.
		long years = span / (60 * 60 * 24 * 365);
		long months = span / (60 * 60 * 24 * 30);
		long weeks = span / (60 * 60 * 24 * 7);
		long days = span / (60 * 60 * 24);
		long hours = span / (60 * 60);
		long minutes = span / 60;
		if (years > 0) {
			// Past 365 days the label falls back to an absolute yyyy-MM-dd date.
			return DateUtils.formatDate(milliseconds);
		}
		if (months > 0) {
			return months + AppUtils.getString(R.string.months_ago);
		}
		if (weeks > 0) {
			return weeks + AppUtils.getString(R.string.weeks_ago);
		}
		if (days > 0) {
			return days + AppUtils.getString(R.string.days_ago);
		}
		if (hours > 0) {
			return hours + AppUtils.getString(R.string.hours_ago);
		}
		if (minutes > 0) {
			return minutes + AppUtils.getString(R.string.minutes_ago);
		}
		return AppUtils.getString(R.string.recent_time);
	}
	
	/**
	 * 毫秒转时间
	 */
	public static String formatDateUs(long milliseconds) {
		try {
			Date date = new Date(milliseconds);
			SimpleDateFormat sdf;
			// Locale.US keeps ASCII digits whatever the device locale is.
			sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			return sdf.format(date);
		} catch (Exception ex) {
			return "";
		}
	}

	/**
	 * 格式化获取时间
	 */
	public static String formatDateInZone(Date dNow, TimeZone theZone) {
		// Stays null if formatting fails, and that null is returned.
		String strRtn = null;
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		fmt.setTimeZone(theZone);
		try {
			strRtn = fmt.format(dNow);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strRtn;
	}

	/**
	 * 格式化日期格式
	 */
	public static String formatSlashDate(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		return sdf.format(new Date(time));
	}

	/**
	 * 计算时间跨度
	 */
	public static String getRelativeTime(Date curDate) {
		// Same tiers as the long overload, but with no guard for zero or negative times; a null
		// date throws.
		Date now = new Date();
		long span = (now.getTime() - curDate.getTime()) / 1000;
		long years = span / (60 * 60 * 24 * 365);
		long months = span / (60 * 60 * 24 * 30);
		long weeks = span / (60 * 60 * 24 * 7);
		long days = span / (60 * 60 * 24);
		long hours = span / (60 * 60);
		long minutes = span / 60;
		if (years > 0) {
			return DateUtils.formatDate(curDate.getTime());
		}
		if (months > 0) {
			return months + AppUtils.getString(R.string.months_ago);
		}
		if (weeks > 0) {
			return weeks + AppUtils.getString(R.string.weeks_ago);
		}
		if (days > 0) {
			return days + AppUtils.getString(R.string.days_ago);
		}
		if (hours > 0) {
			return hours + AppUtils.getString(R.string.hours_ago);
		}
		if (minutes > 0) {
			return minutes + AppUtils.getString(R.string.minutes_ago);
		}
		return AppUtils.getString(R.string.recent_time);
	}

	/**
	 * 获取现在时间的年、月、日、时、分
	 */
	public static HashMap<String, Integer> getCurrentDateFields() {
		HashMap<String, Integer> map = new HashMap<>();
		Calendar calendar = Calendar.getInstance();
		map.put("year", calendar.get(Calendar.YEAR));
		// Calendar.MONTH is zero-based, so January is stored as 0.
		map.put("month", calendar.get(Calendar.MONTH));
		map.put("day", calendar.get(Calendar.DATE));
		map.put("hour", calendar.get(Calendar.HOUR_OF_DAY));
		map.put("minute", calendar.get(Calendar.MINUTE));
		return map;
	}
	
	/**
	 * 从表2017-9-17 20:00:00里获取2017-9-17
	 */
	public static String convertToDateOnly(String date) {
		// Numeric fields parse with fewer digits, so "2017-9-17 20:00:00" gives "2017-09-17"; bad
		// input gives "".
		SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
		Date d;
		try {
			d = parseFormat.parse(date);
			return formatDate.format(d);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * HH:MM:SS格式，不足一小时为MM:SS格式
	 */
	public static String formatDuration(long duration) {
		// Milliseconds are truncated to whole seconds. 3,725,000 ms is 3725 s, that is 1 h 2 min 5
		// s, giving "01:02:05"; 65,000 ms gives "01:05". Hours do not wrap, so 100 h shows as
		// "100:00:00".
		int totalSeconds = (int) (duration / 1000L);
		int second = totalSeconds % 60;
		int minute = (totalSeconds / 60) % 60;
		int hour = totalSeconds / 3600;
		if (hour > 0) {
			return String.format(Locale.US, "%02d:%02d:%02d", hour, minute,
					second).toString();
		} else {
			return String.format(Locale.US, "%02d:%02d", minute, second).toString();
		}
	}
	
	/**
	 * 判断两个时间是在同一天
	 */
	public static boolean isSameDay(long time1, long time2) {
		// Both times are split into fields in the device's default time zone.
		Calendar calendar1 = Calendar.getInstance();
		calendar1.setTimeInMillis(time1);
		int year1 = calendar1.get(Calendar.YEAR);
		int month1 = calendar1.get(Calendar.MONTH);
		int day1 = calendar1.get(Calendar.DAY_OF_MONTH);
		
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTimeInMillis(time2);
		int year2 = calendar2.get(Calendar.YEAR);
		int month2 = calendar2.get(Calendar.MONTH);
		int day2 = calendar2.get(Calendar.DAY_OF_MONTH);
		
		return year1 == year2 && month1 == month2 && day1 == day2;
	}
	
}

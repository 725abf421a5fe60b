package com.syterio.qile.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for display. Times are epoch milliseconds in the device's time zone.
 */
public class TimeUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * How long ago: "刚刚" under a minute, then "N分钟前", "N小时前", "N天前" up to 30 days, then the date
     * "yyyy-MM-dd"; a time in the future reads "刚刚", null gives "".
     */
    public static String timeToStr(Long time) {
        if (time == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return format(time, "yyyy-MM-dd");
    }

    /**
     * The time as "yyyy-MM-dd HH:mm".
     */
    public static String dateToStamp(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * The time in the given SimpleDateFormat pattern.
     */
    public static String dateToStamp(long time, String pattern) {
        return format(time, pattern);
    }

    /**
     * The day as "yyyy-MM-dd".
     */
    public static String dateToStr(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Reads a "yyyy-MM-dd" day (as the date pickers write it) as its midnight; null when the text is
     * not such a day.
     */
    public static Date strToDate2(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A recording length in ms as "mm:ss", e.g. 65000 gives "01:05".
     */
    public static String long2String(long time) {
        long seconds = time / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A media duration in ms as "mm:ss", or "h:mm:ss" from an hour on.
     */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getToday() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * Today as "yyyyMMdd", the number form of the server's lastSignUpDate (e.g. "20240105").
     */
    public static String getToday2() {
        return format(System.currentTimeMillis(), "yyyyMMdd");
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}

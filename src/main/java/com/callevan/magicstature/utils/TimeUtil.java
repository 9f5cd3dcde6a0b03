/*
 * Converts between epoch milliseconds, Date objects and text in the "yyyy-MM-dd HH:mm:ss" and
 * "yyyy-MM-dd" patterns. It also builds relative-time labels, clock strings from second counts,
 * and quarter and month bounds. Most one-argument conversions delegate to a two-argument overload
 * with LONG_SDF_DEFAULT. The quarter helpers round-trip through SHORT_SDF and LONG_SDF_DEFAULT to
 * reset the time of day. Parse failures are caught and turned into -1, null or the input text
 * instead of being thrown, and all dates follow the device's default time zone and locale.
 */
package com.callevan.magicstature.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * 日期格式全局变量
     */
    public static final SimpleDateFormat SHORT_SDF = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Every caller shares these two SimpleDateFormat objects. SimpleDateFormat keeps mutable state
     * while formatting and parsing, so they must not be used from several threads at once.
     */
    public static final SimpleDateFormat LONG_SDF_DEFAULT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 毫秒时间戳转换成yyyy-MM-dd HH:mm:ss格式
     *
     * @param millis
     */
    public static String millis2String(final long millis) {
        return millis2String(millis, LONG_SDF_DEFAULT);
    }

    /**
     * 毫秒时间戳转换成指定格式
     *
     * @param millis
     * @param format
     */
    public static String millis2String(final long millis, final DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 指定时间格式转换成时间戳
     *
     * @param time
     */
    public static long string2Millis(final String time) {
        return string2Millis(time, LONG_SDF_DEFAULT);
    }

    /**
     * 指定时间格式转换成时间戳
     *
     * @param time
     * @param format
     */
    public static long string2Millis(final String time, final DateFormat format) {
        // -1 marks a parse failure, although it is also the valid timestamp one millisecond before
        // the epoch.
        long result = -1;
        try {
            result = format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 指定时间格式转时间
     *
     * @param time
     */
    public static Date string2Date(final String time) {
        return string2Date(time, LONG_SDF_DEFAULT);
    }

    /**
     * 指定时间格式转时间
     *
     * @param time
     * @param format
     */
    public static Date string2Date(final String time, final DateFormat format) {
        // Null means the text did not match the format.
        Date result = null;
        try {
            result = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 使用默认格式转换时间
     *
     * @param date
     */
    public static String date2String(final Date date) {
        return date2String(date, LONG_SDF_DEFAULT);
    }

    /**
     * 转换成指定格式时间
     *
     * @param date
     */
    public static String date2String(final Date date, final DateFormat format) {
        return format.format(date);
    }

    /**
     * Date转换为毫秒时间戳
     */
    public static long date2Millis(final Date date) {
        return date.getTime();
    }

    /**
     * 时间戳转换为Date
     *
     * @param millis
     */
    public static Date millis2Date(final long millis) {
        return new Date(millis);
    }

    /**
     * 获取之前的时间
     *
     * @param num
     */
    public static String getDateBefore(int num) {
        Calendar mCalendar = Calendar.getInstance();
        // Calendar rolls across month and year ends when subtracting days, and a negative num
        // moves forward instead.
        mCalendar.add(Calendar.DATE, -num);
        Date dBefore = mCalendar.getTime();
        return SHORT_SDF.format(dBefore);
    }

    /**
     * 获取之后的时间
     *
     * @param num
     */
    public static String getDateAfter(int num) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, num);
        Date dAfter = mCalendar.getTime();
        return SHORT_SDF.format(dAfter);
    }

    //封装处理时间信息
    public static String getTranslateTime(String time) {
        String target_time = "";
        Date sys_date = new Date();
        String sys_time = LONG_SDF_DEFAULT.format(sys_date);
        Date ted;
        long hours = 0;
        long minutes = 0;
        long ss;
        long target_date = sys_date.getTime();
        long source_date = 0;
        try {
            // The input must match LONG_SDF_DEFAULT; if parsing fails, the original text is
            // returned untouched.
            ted = LONG_SDF_DEFAULT.parse(time);
            source_date = ted != null ? ted.getTime() : 0;
            ss = target_date - source_date;
            // Both units come from the same elapsed milliseconds by integer division, so a time 90
            // minutes ago gives minutes 90 and hours 1, shown as "1小时之前".
            hours = ss / (1000 * 60 * 60);
            minutes = ss / (1000 * 60);

        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
        //一分钟内
        if (minutes < 1) {
            target_time = "刚刚";
        } else if (minutes < 60) {
            target_time = (int) ((minutes) % 100) + "分钟之前";
        } else if (hours < 24) {
            target_time = (int) ((hours) % 100) + "小时之前";
        } else if (hours >= 24) {
            // From one day on, the first four characters of the input are compared with the
            // current year. A different year shows the full yyyy-MM-dd part, and the same year
            // shows only MM-dd.
            String year = time.substring(0, 4);
            String sysYear = sys_time.substring(0, 4);
            if (!year.equals(sysYear)) {
                target_time = time.substring(0, 10);
            } else {
                target_time = time.substring(5, 10);
            }
        }
        return target_time;
    }

    //将秒转换成时间格式
    public static String timeConversion(int time) {
        String str = "";
        int totalSeconds = time;
        int second = 0;
        int minute = 0;
        int hour = 0;
        // Seconds are split into hours, minutes and seconds, each padded to two digits. For
        // example, 3725 gives "01:02:05", 3630 gives "01:00:30" through the under-a-minute
        // remainder branch, and 59 gives "00:00:59". Hours of 100 or more print in full, so 360000
        // gives "100:00:00".
        if (totalSeconds >= 3600) {
            hour = (totalSeconds / 3600);
            int min = totalSeconds % 3600;
            if (min != 0) {
                if (min >= 60) {
                    minute = (min / 60);
                    second = min % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else {
                    second = min;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            minute = (totalSeconds / 60);
            second = totalSeconds % 60;
            if (second == 0) {
                second = 0;
            }
        }
        if (hour < 10) {
            str += "0" + hour + ":";
        } else {
            str += hour + ":";
        }
        if (minute < 10) {
            str += "0" + minute + ":";
        } else {
            str += minute + ":";
        }
        if (second < 10) {
            str += "0" + second;
        } else {
            str += second;
        }
        return str;
    }

    /**
     * 秒换成小时
     *
     * @param time
     */
    public static String timeToHour(long time) {
        String str;
        // Whole hours, padded to two digits: 3725 gives "01". Together with timeToMinutes and
        // timeToSeconds, this yields the same fields as timeConversion.
        if (time / 3600 >= 10) {
            str = String.valueOf(time / 3600);
        } else {
            str = "0" + String.valueOf(time / 3600);
        }
        return str;
    }

    /**
     * 秒换成分钟,倒掉小时数
     *
     * @param time
     */
    public static String timeToMinutes(long time) {
        String str;
        // Minutes left after whole hours: 3725 % 3600 = 125, and 125 / 60 = 2, so "02".
        if (time % 3600 / 60 >= 10) {
            str = String.valueOf((time % 3600) / 60);
        } else {
            str = "0" + String.valueOf((time % 3600) / 60);
        }
        return str;
    }

    /**
     * 秒换成秒,倒掉小时数和分钟数
     *
     * @param time
     */
    public static String timeToSeconds(long time) {
        String str;
        // Seconds left after hours and minutes: 125 % 60 = 5, so "05".
        if (time % 3600 % 60 >= 10) {
            str = String.valueOf((time % 3600) % 60);
        } else {
            str = "0" + String.valueOf((time % 3600) % 60);
        }
        return str;
    }

    /**
     * 得到本季度的开始时间
     */
    public static Date getCurrentQuarterStartTime() {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, which is why 1 is added for the range checks and 0, 3, 6
        // and 9 are passed to set.
        int currentMonth = c.get(Calendar.MONTH) + 1;
        Date now = null;
        try {
            // Logs the month at error level on every call.
            Log.e("TAG", "getCurrentQuarterStartTime: " + currentMonth);
            if (currentMonth >= 1 && currentMonth <= 3) {
                c.set(Calendar.MONTH, 0);
            } else if (currentMonth >= 4 && currentMonth <= 6) {
                c.set(Calendar.MONTH, 3);
            } else if (currentMonth >= 7 && currentMonth <= 9) {
                c.set(Calendar.MONTH, 6);
            } else if (currentMonth >= 10 && currentMonth <= 12) {
                c.set(Calendar.MONTH, 9);
            }
            c.set(Calendar.DATE, 1);
            // Formatting only the date and reparsing it with a midnight suffix clears the hour,
            // minute, second and millisecond. Null is returned if that parse fails.
            now = LONG_SDF_DEFAULT.parse(SHORT_SDF.format(c.getTime()) + " 00:00:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return now;
    }

    /**
     * 得到上个季度的开始时间
     */
    public static Date getLastQuarterStartTime() {
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH) + 1;
        int currentYear = c.get(Calendar.YEAR);
        Date now = null;
        try {
            // In the first quarter, the previous quarter starts in October of the year before, so
            // the year is moved back as well.
            if (currentMonth >= 1 && currentMonth <= 3) {
                c.set(Calendar.MONTH, 9);
                c.set(Calendar.YEAR, currentYear - 1);
            } else if (currentMonth >= 4 && currentMonth <= 6) {
                c.set(Calendar.MONTH, 0);
            } else if (currentMonth >= 7 && currentMonth <= 9) {
                c.set(Calendar.MONTH, 3);
            } else if (currentMonth >= 10 && currentMonth <= 12) {
                c.set(Calendar.MONTH, 6);
            }
            c.set(Calendar.DATE, 1);
            now = LONG_SDF_DEFAULT.parse(SHORT_SDF.format(c.getTime()) + " 00:00:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return now;
    }

    /**
     * 得到本季度的结束时间
     */
    public static Date getCurrentQuarterEndTime() {
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH) + 1;
        Date now = null;
        try {
            // Quarter ends are fixed days that match the month lengths: 31 March, 30 June, 30
            // September and 31 December. After the reparse, the time becomes 23:59:59 with zero
            // milliseconds.
            if (currentMonth >= 1 && currentMonth <= 3) {
                c.set(Calendar.MONTH, 2);
                c.set(Calendar.DATE, 31);
            } else if (currentMonth >= 4 && currentMonth <= 6) {
                c.set(Calendar.MONTH, 5);
                c.set(Calendar.DATE, 30);
            } else if (currentMonth >= 7 && currentMonth <= 9) {
                c.set(Calendar.MONTH, 8);
                c.set(Calendar.DATE, 30);
            } else if (currentMonth >= 10 && currentMonth <= 12) {
                c.set(Calendar.MONTH, 11);
                c.set(Calendar.DATE, 31);
            }
            now = LONG_SDF_DEFAULT.parse(SHORT_SDF.format(c.getTime()) + " 23:59:59");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return now;
    }

    /**
     * 得到上个季度的结束时间
     */
    public static Date getLastQuarterEndTime() {
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH) + 1;
        int currentYear = c.get(Calendar.YEAR);
        Date now = null;
        try {
            if (currentMonth >= 1 && currentMonth <= 3) {
                // From the first quarter, the previous quarter ends on 31 December of the year
                // before.
                c.set(Calendar.MONTH, 11);
                c.set(Calendar.DATE, 31);
                c.set(Calendar.YEAR, currentYear - 1);
            } else if (currentMonth >= 4 && currentMonth <= 6) {
                c.set(Calendar.MONTH, 2);
                c.set(Calendar.DATE, 31);
            } else if (currentMonth >= 7 && currentMonth <= 9) {
                c.set(Calendar.MONTH, 5);
                c.set(Calendar.DATE, 30);
            } else if (currentMonth >= 10 && currentMonth <= 12) {
                c.set(Calendar.MONTH, 8);
                c.set(Calendar.DATE, 30);
            }
            now = LONG_SDF_DEFAULT.parse(SHORT_SDF.format(c.getTime()) + " 23:59:59");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return now;
    }

    public static long[] getStartAndEndOfMonth(Calendar calendar) {
        // The caller's calendar is changed and left on the last day of its month. Its time of day
        // is kept, so a calendar at 10:00 gives the 1st at 10:00 and the last day at 10:00, not
        // midnight bounds.
        calendar.set(Calendar.DATE, 1);
        long start = calendar.getTimeInMillis();
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        long end = calendar.getTimeInMillis();
        return new long[]{start, end};
    }
}

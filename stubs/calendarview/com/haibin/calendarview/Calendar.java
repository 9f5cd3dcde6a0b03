/*
 * Stand-in for haibin CalendarView's Calendar (library not served here): one day of the calendar
 * (month 1..12, week 0 = Sunday), with its scheme mark text and colour. toString() is "yyyyMMdd",
 * the key callers use in setSchemeDate's map.
 */
package com.haibin.calendarview;

import java.io.Serializable;

public final class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    private String scheme;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** 星期：0 为星期日，1..6 为星期一到六 */
    public int getWeek() {
        java.util.Calendar c = toJava();
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /** 是否属于日历正在显示的月份 */
    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** 当天 0 点 */
    public long getTimeInMillis() {
        return toJava().getTimeInMillis();
    }

    java.util.Calendar toJava() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    static Calendar of(java.util.Calendar c) {
        Calendar d = new Calendar();
        d.year = c.get(java.util.Calendar.YEAR);
        d.month = c.get(java.util.Calendar.MONTH) + 1;
        d.day = c.get(java.util.Calendar.DAY_OF_MONTH);
        java.util.Calendar now = java.util.Calendar.getInstance();
        d.isCurrentDay = d.year == now.get(java.util.Calendar.YEAR)
                && d.month == now.get(java.util.Calendar.MONTH) + 1
                && d.day == now.get(java.util.Calendar.DAY_OF_MONTH);
        return d;
    }

    /** 同一天 */
    boolean sameDay(Calendar o) {
        return o != null && o.year == year && o.month == month && o.day == day;
    }

    int compareDay(Calendar o) {
        return Long.compare(getTimeInMillis(), o.getTimeInMillis());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && sameDay((Calendar) o);
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}

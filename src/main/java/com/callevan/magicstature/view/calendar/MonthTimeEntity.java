package com.callevan.magicstature.view.calendar;

/**
 * One month row of {@link CalendarSelectView}; month counts from 0 like Calendar.MONTH.
 */
public class MonthTimeEntity {
    public int year;
    public int month;

    public MonthTimeEntity(int year, int month) {
        this.year = year;
        this.month = month;
    }
}

package com.callevan.magicstature.view.calendar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A day picked in {@link CalendarSelectView}. month counts from 0 like Calendar.MONTH, so the
 * screens add one to show it; day 0 means that no day was picked.
 */
public class DayTimeEntity implements Parcelable {
    public int year;
    public int month;
    public int day;

    public DayTimeEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    protected DayTimeEntity(Parcel in) {
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
    }

    /** Negative, zero or positive as this day is before, the same as or after the other. */
    int compareTo(DayTimeEntity other) {
        if (year != other.year) return year - other.year;
        if (month != other.month) return month - other.month;
        return day - other.day;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DayTimeEntity> CREATOR = new Creator<DayTimeEntity>() {
        @Override
        public DayTimeEntity createFromParcel(Parcel in) {
            return new DayTimeEntity(in);
        }

        @Override
        public DayTimeEntity[] newArray(int size) {
            return new DayTimeEntity[size];
        }
    };
}

package com.callevan.magicstature.view.calendar;

/**
 * Called when 确定 is tapped in {@link CalendarSelectView}: selectSingleDate in single mode,
 * selectMultDate in range mode.
 */
public interface ConfirmSelectDateCallback {
    void selectSingleDate(DayTimeEntity timeEntity);

    void selectMultDate(DayTimeEntity startTimeEntity, DayTimeEntity endTimeEntity);
}

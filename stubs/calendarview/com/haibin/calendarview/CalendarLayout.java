/*
 * Stand-in for haibin CalendarView's CalendarLayout (library not served here): a vertical
 * LinearLayout holding the CalendarView and the content below it; expand() shows the month page,
 * shrink() the week row. Optional XML attribute default_status (read by name when the app
 * declares it: expand = 0, shrink = 1) gives the state it starts in.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private CalendarView calendarView;
    private boolean startShrunk;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int id = getResources().getIdentifier("default_status", "attr", context.getPackageName());
        if (attrs != null && id != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            startShrunk = a.getInt(0, 0) == 1;
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (startShrunk && findCalendarView() != null) {
            calendarView.showWeekMode(false);
        }
    }

    private CalendarView findCalendarView() {
        if (calendarView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof CalendarView) {
                    calendarView = (CalendarView) child;
                    break;
                }
            }
        }
        return calendarView;
    }

    /** 是否展开为月视图 */
    public boolean isExpand() {
        return findCalendarView() == null || calendarView.isMonthMode();
    }

    public boolean expand() {
        if (findCalendarView() == null || calendarView.isMonthMode()) {
            return false;
        }
        calendarView.showMonthMode(true);
        return true;
    }

    public boolean shrink() {
        if (findCalendarView() == null || !calendarView.isMonthMode()) {
            return false;
        }
        calendarView.showWeekMode(true);
        return true;
    }
}

/*
 * Stand-in for haibin CalendarView's RangeMonthView (library not served here): the base of a
 * month page in range-selection mode; every day from the range's start to its end is selected,
 * and isSelectedPre/isSelectedNext tell whether the days left and right of it (same row) are too.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    /** 画选中的背景；返回 true 时选中的日子也画标记 */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    final void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                       boolean isSelected, boolean isSelectedPre, boolean isSelectedNext) {
        boolean drawScheme = hasScheme;
        if (isSelected) {
            drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme, isSelectedPre, isSelectedNext) && hasScheme;
        }
        if (drawScheme) {
            onDrawScheme(canvas, calendar, x, y, isSelected);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}

/* Stand-in for haibin CalendarView's default week page (library not served here): used when no week_view is given; drawn like DefaultMonthView. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws each day of the collapsed week row: a filled circle behind the selected day, a dot in the
 * scheme color or a fixed fallback, and the day number.
 */
final class DefaultWeekView extends WeekView {

    public DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - dp(4), mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFFFF9A00);
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - dp(7), dp(2.5f), mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
    }
}

package com.callevan.magicstature.view;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

/**
 * 范围选择模式的月视图：选中范围内的日子连成一条带子，起止两天画成圆头
 */
public class CustomRangeMonthView extends RangeMonthView {

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        float cx = x + mItemWidth / 2f;
        float cy = y + mItemHeight / 2f;
        float radius = Math.min(mItemWidth, mItemHeight) / 2f - dipToPx(4);
        // 左右相邻也被选中时，把带子画到格子边上
        float left = isSelectedPre ? x : cx;
        float right = isSelectedNext ? x + mItemWidth : cx;
        if (left < right) {
            canvas.drawRect(left, cy - radius, right, cy + radius, mSelectedPaint);
        }
        canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - dipToPx(7), dipToPx(2), mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                        : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }

    private float dipToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}

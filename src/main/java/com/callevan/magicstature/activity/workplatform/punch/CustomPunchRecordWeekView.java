/*
 * Draws each day of the calendar library's single-week row, with the same look as the month view.
 * Because a week row has no y parameter, every vertical position is measured from the row's own
 * top. onDrawSelected fills a padded, corner-rounded box behind the selected day. onDrawText
 * paints the number in white when selected, in the colorFF9A00 resource for an unselected today,
 * and with the base month paint otherwise. It adds "今天" under today, or a scheme dot on other
 * scheme days. Paints and dp sizes are built once in the constructor and reused across draws.
 */
package com.callevan.magicstature.activity.workplatform.punch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.callevan.magicstature.R;

/**
 * 功能：自定义周视图
 */

public class CustomPunchRecordWeekView extends WeekView {
    /**
     * Shared dot paint; onDrawText sets it to white or the day's scheme color right before each
     * dot is drawn.
     */
    private Paint mSchemeBasicPaint = new Paint();
    /**
     * Inset of the selection box and base of the dot offset: 4 dp, 8 px at density 2.
     */
    private int mPadding;
    private int mH, mW;
    private Paint unselectCurDayTextPaint = new Paint();
    private Paint unselectCurDayLunarTextPaint = new Paint();
    private Paint selectDayTextPaint = new Paint();
    private Paint selectDayLunarTextPaint = new Paint();
    private Paint selectDaySchemeTextPaint = new Paint();
    /**
     * Day-number and "今天" sizes in dp, converted to pixels with dipToPx for the paints below.
     */
    final int TEXT_SIZE = 16;
    final int LUNAR_TEXT_SIZE = 10;

    private Typeface mTypeface = null;

    public CustomPunchRecordWeekView(Context context) {
        super(context);
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xff333333);
        mSchemeBasicPaint.setFakeBoldText(true);

        mPadding = dipToPx(getContext(), 4);
        mH = dipToPx(getContext(), 2);
        mW = dipToPx(getContext(), 8);


        // Loaded from the app's assets; Typeface.createFromAsset throws if OpenSans-Regular.ttf is
        // not there, which stops construction of the view.
        mTypeface = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");


        unselectCurDayTextPaint.setAntiAlias(true);
        unselectCurDayTextPaint.setTextAlign(Paint.Align.CENTER);
        unselectCurDayTextPaint.setColor(context.getResources().getColor(R.color.colorFF9A00));
        unselectCurDayTextPaint.setTextSize(dipToPx(context, TEXT_SIZE));

        unselectCurDayLunarTextPaint.setAntiAlias(true);
        unselectCurDayLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        unselectCurDayLunarTextPaint.setColor(context.getResources().getColor(R.color.colorFF9A00));
        unselectCurDayLunarTextPaint.setFakeBoldText(true);
        unselectCurDayLunarTextPaint.setTextSize(dipToPx(context, LUNAR_TEXT_SIZE));


        selectDayTextPaint.setAntiAlias(true);
        selectDayTextPaint.setTextAlign(Paint.Align.CENTER);
        selectDayTextPaint.setColor(context.getResources().getColor(R.color.white));
        selectDayTextPaint.setTextSize(dipToPx(context, TEXT_SIZE));

        selectDayLunarTextPaint.setAntiAlias(true);
        selectDayLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        selectDayLunarTextPaint.setColor(context.getResources().getColor(R.color.white));
        selectDayLunarTextPaint.setFakeBoldText(true);
        selectDayLunarTextPaint.setTextSize(dipToPx(context, LUNAR_TEXT_SIZE));

        selectDaySchemeTextPaint.setAntiAlias(true);
        selectDaySchemeTextPaint.setTextAlign(Paint.Align.CENTER);
        selectDaySchemeTextPaint.setColor(context.getResources().getColor(R.color.white));
        selectDaySchemeTextPaint.setTextSize(dipToPx(context, 12));

        mCurMonthTextPaint.setFakeBoldText(false);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast: 4 dp at density 1.5 is 6 +
     * 0.5, so 6 px.
     */
    private static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {

        // Reconfigures the base view's selection paint on every call: a solid fill with a
        // CornerPathEffect of radius 10 that rounds the box's corners.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(10);
        mSelectedPaint.setPathEffect(cornerPathEffect);

        // Spans the row from mPadding / 2 to mItemHeight - mPadding / 2; with x 100, width 100,
        // height 120 and padding 8 the box is (108, 4, 192, 116).
        canvas.drawRect(x + mPadding, mPadding / 2.0f, x + mItemWidth - mPadding, mItemHeight - mPadding / 2.0f, mSelectedPaint);
        return true;
    }

    /**
     * Left empty; scheme days get their dot from onDrawText.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int centerX = x + mItemWidth / 2;

        // Measured from the row top, so with mItemHeight 120 the number is drawn at mTextBaseLine
        // - 20.
        int top = -mItemHeight / 6;

        if (isSelected) {
            // White dot so it shows on the filled selection box.
            mSchemeBasicPaint.setColor(0xffffffff);
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, top + mTextBaseLine, selectDayTextPaint);
            //如果是今天
            if(calendar.isCurrentDay()){
                // Replaces the dot for today, so today's scheme goes unmarked. The 12 is raw
                // pixels: with mItemHeight 120 the label sits at mTextBaseLine + 24.
                canvas.drawText("今天", centerX,  mTextBaseLine + mItemHeight / 10 + 12, selectDayLunarTextPaint);
            }else if (hasScheme) {
                // Dot centered 2 * mPadding above the row bottom with a 2.5 dp radius, which is
                // 104 px and 5 px at density 2 with mItemHeight 120.
                canvas.drawCircle(centerX, mItemHeight - mPadding * 2, dipToPx(getContext(), 2.5f), mSchemeBasicPaint);
            }
        } else {
            mSchemeBasicPaint.setColor(calendar.getSchemeColor());
            // An unselected today uses the colorFF9A00 paint; other days use the base view's month
            // text paint.
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, top + mTextBaseLine, calendar.isCurrentDay() ? unselectCurDayTextPaint : mCurMonthTextPaint);
            //如果是今天
            if(calendar.isCurrentDay()){
                canvas.drawText("今天", centerX,  mTextBaseLine  + mItemHeight / 10 + 12, unselectCurDayLunarTextPaint);
            }else if (hasScheme) {
                canvas.drawCircle(centerX, mItemHeight - mPadding * 2, dipToPx(getContext(), 2.5f), mSchemeBasicPaint);
            }
        }
    }
}

/*
 * Draws each day cell of the calendar library's month grid. onDrawSelected fills a padded,
 * corner-rounded box behind the selected day. onDrawText paints the day number: white when
 * selected, in the colorFF9A00 resource for an unselected today, and with the base month paint
 * otherwise. Today gets a small "今天" label under the number, and other days with a scheme get a
 * dot, white on the selected box and in the scheme color elsewhere. Paints and dp-based sizes are
 * set up once in the constructor and reused on every draw.
 */
package com.callevan.magicstature.activity.workplatform.punch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.callevan.magicstature.R;

/**
 * 功能：自定义月视图
 */

public class CustomPunchRecordMonthsView extends MonthView {
    /**
     * Shared by every cell for the scheme dot; onDrawText resets its color before each dot, so the
     * constructor's color is always replaced first.
     */
    private Paint mSchemeBasicPaint = new Paint();
    /**
     * Inset of the selection box and base of the dot offset: 4 dp, which is 8 px at density 2.
     */
    private int mPadding;
    private int mH, mW;
    private Paint unselectCurDayTextPaint = new Paint();
    private Paint unselectCurDayLunarTextPaint = new Paint();
    private Paint selectDayTextPaint = new Paint();
    private Paint selectDayLunarTextPaint = new Paint();
    private Paint selectDaySchemeTextPaint = new Paint();
    /**
     * Day-number and "今天" sizes in dp, turned into pixels with dipToPx when the paints are
     * configured.
     */
    final int TEXT_SIZE = 16;
    final int LUNAR_TEXT_SIZE = 10;

    private Typeface mTypeface = null;

    public CustomPunchRecordMonthsView(Context context) {
        super(context);
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xff333333);
        mSchemeBasicPaint.setFakeBoldText(true);

        mPadding = dipToPx(getContext(), 4);
        mH = dipToPx(getContext(), 2);
        mW = dipToPx(getContext(), 8);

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
        // Passing the null mTypeface clears any typeface on the base month paint, so day numbers
        // use the default face.
        mCurMonthTextPaint.setTypeface(mTypeface);


    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 2.5 dp at density 1.5 gives
     * 3.75 + 0.5 = 4.25, so 4 px.
     */
    private static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Left empty; scheme days are marked by the dot that onDrawText draws instead.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int centerX = x + mItemWidth / 2;

        // Lifts the day number by a sixth of the cell height; with mItemHeight 120 it is drawn at
        // y - 20 + mTextBaseLine.
        int top = y - mItemHeight / 6;

        if (isSelected) {
            // White dot so it stays visible on the filled selection box.
            mSchemeBasicPaint.setColor(0xffffffff);
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, top + mTextBaseLine, selectDayTextPaint);
            //如果是今天
            if(calendar.isCurrentDay()){
                // Today shows this label in place of the dot, so a scheme on today is not marked.
                // The added 12 is raw pixels, not dp: with mItemHeight 120 the label sits at y +
                // mTextBaseLine + 24.
                canvas.drawText("今天", centerX, mTextBaseLine + y + mItemHeight / 10 + 12, selectDayLunarTextPaint);
            }else if (hasScheme) {
                // Dot centered 2 * mPadding above the cell bottom with a 2.5 dp radius, which is
                // 16 px up and 5 px at density 2.
                canvas.drawCircle(centerX, y + mItemHeight - mPadding * 2, dipToPx(getContext(), 2.5f), mSchemeBasicPaint);
            }
        } else {
            mSchemeBasicPaint.setColor(calendar.getSchemeColor());
            // An unselected today keeps the colorFF9A00 paint; other days use the base view's
            // month text paint.
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, top + mTextBaseLine, calendar.isCurrentDay() ? unselectCurDayTextPaint : mCurMonthTextPaint);
            //如果是今天
            if(calendar.isCurrentDay()){
                canvas.drawText("今天", centerX, mTextBaseLine + y + mItemHeight / 10 + 12, unselectCurDayLunarTextPaint);
            }else if (hasScheme) {
                canvas.drawCircle(centerX, y + mItemHeight - mPadding * 2, dipToPx(getContext(), 2.5f), mSchemeBasicPaint);
            }
        }
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        // Reconfigures the base view's selection paint on each call: a solid fill plus a
        // CornerPathEffect of radius 10 that rounds the box's corners.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(10);
        mSelectedPaint.setPathEffect(cornerPathEffect);

        // Box inset by mPadding left and right and half that top and bottom; x 0, width 100,
        // height 120 and padding 8 give (8, 4, 92, 116).
        canvas.drawRect(x + mPadding, y + mPadding / 2.0f, x + mItemWidth - mPadding, y + mItemHeight - mPadding / 2.0f, mSelectedPaint);
        return true;
    }
}

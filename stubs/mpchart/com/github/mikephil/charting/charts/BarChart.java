/* Stand-in for MPAndroidChart's BarChart (not served here): draws each bar data set as bars from zero, with value labels. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Each entry is drawn as a bar spanning x ± half the bar width, from zero to y, so negative values
 * hang below the axis. During animation ceil(count × phaseX) bars show (for example, 3 of 5 at
 * 0.5), each scaled by phaseY. A highlighted bar gets its set's highlight colour at alpha 120 on
 * top. Value labels appear only while the data's total entries stay within mMaxVisibleCount.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Widens the x range by half a bar at each end so the outer bars are whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    @Override
    protected float getXRangePadding() {
        return mFitBars && mData != null ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected boolean isYZeroIncluded() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        RectF bar = new RectF();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            ValueFormatter formatter = formatterOf(set);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                float y = e.getY() * mPhaseY;
                float[] a = toPixel(e.getX() - half, Math.max(y, 0f));
                float[] b = toPixel(e.getX() + half, Math.min(y, 0f));
                if (isHorizontal()) {
                    bar.set(b[0], b[1], a[0], a[1]);
                } else {
                    bar.set(a[0], a[1], b[0], b[1]);
                }
                bar.sort();
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    if (isHorizontal()) {
                        canvas.drawRect(mContent.left, bar.top, mContent.right, bar.bottom, mPaint);
                    } else {
                        canvas.drawRect(bar.left, mContent.top, bar.right, mContent.bottom, mPaint);
                    }
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mPaint);
                if (isHighlighted(s, e)) {
                    mPaint.setColor(set.getHighLightColor());
                    mPaint.setAlpha(120);
                    canvas.drawRect(bar, mPaint);
                }
                if (set.isDrawValuesEnabled() && mData.getEntryCount() <= mMaxVisibleCount) {
                    String text = formatter.getBarLabel(e);
                    if (text == null) {
                        continue;
                    }
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setColor(set.getValueTextColor());
                    float gap = dp(4f);
                    if (isHorizontal()) {
                        mTextPaint.setTextAlign(mDrawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
                        float x = mDrawValueAboveBar ? bar.right + gap : bar.right - gap;
                        canvas.drawText(text, x, bar.centerY() - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
                    } else {
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        float yText = mDrawValueAboveBar ? bar.top - gap : bar.top + gap - mTextPaint.ascent();
                        canvas.drawText(text, bar.centerX(), yText, mTextPaint);
                    }
                }
            }
        }
    }
}

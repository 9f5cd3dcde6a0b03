/*
 * Stand-in for MPAndroidChart's BarLineChartBase (not served here): a chart on an x axis and a
 * left and right y axis. It works out the axes' ranges and labels (asking the axes' formatters
 * for each label) and maps values to pixels; LineChart and BarChart draw the data.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground = false;
    /**
     * Only stored. With the scale and pinch-zoom flags below, it changes nothing here because this
     * stub never drags or zooms. In the library, touch gestures pan and scale the viewport.
     */
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    protected int mMaxVisibleCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Values are labelled only while the data has at most this many entries. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** The chart shows its whole range (no zoom), so the lowest visible x is the axis minimum. */
    public float getLowestVisibleX() {
        return mXAxis.getAxisMinimum();
    }

    public float getHighestVisibleX() {
        return mXAxis.getAxisMaximum();
    }

    public float getXChartMin() {
        return mXAxis.getAxisMinimum();
    }

    public float getXChartMax() {
        return mXAxis.getAxisMaximum();
    }

    public float getYChartMin() {
        return Math.min(mAxisLeft.getAxisMinimum(), mAxisRight.getAxisMinimum());
    }

    public float getYChartMax() {
        return Math.max(mAxisLeft.getAxisMaximum(), mAxisRight.getAxisMaximum());
    }

    /** True where x runs up the side and y across (HorizontalBarChart). */
    protected boolean isHorizontal() {
        return false;
    }

    /** Room in x units added at both ends of the x range. */
    protected float getXRangePadding() {
        return 0f;
    }

    /** Whether the y range must take in zero (bars grow from it). */
    protected boolean isYZeroIncluded() {
        return false;
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
        float pad = getXRangePadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (isYZeroIncluded()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        float range = Math.abs(yMax - yMin);
        if (range == 0f) {
            range = Math.abs(yMax) == 0f ? 1f : Math.abs(yMax);
        }
        float bottomSpace = isYZeroIncluded() && yMin == 0f ? 0f : range * 0.1f;
        // Both axes get the same range, built from all data sets together. The library instead
        // sizes each axis from only the data sets bound to it.
        mAxisLeft.calculate(yMin - bottomSpace, yMax + range * 0.1f);
        mAxisRight.calculate(yMin - bottomSpace, yMax + range * 0.1f);
    }

    /** Pixel position of a value (against the left axis). */
    protected float[] toPixel(float x, float y) {
        float xMin = mXAxis.getAxisMinimum();
        float xRange = mXAxis.getAxisMaximum() - xMin;
        float yMin = mAxisLeft.getAxisMinimum();
        float yRange = mAxisLeft.getAxisMaximum() - yMin;
        float fx = xRange == 0f ? 0.5f : (x - xMin) / xRange;
        float fy = yRange == 0f ? 0.5f : (y - yMin) / yRange;
        if (isHorizontal()) {
            return new float[]{mContent.left + fy * mContent.width(), mContent.bottom - fx * mContent.height()};
        }
        return new float[]{mContent.left + fx * mContent.width(), mContent.bottom - fy * mContent.height()};
    }

    /** The axis's label positions: a round step, at least the granularity. */
    protected List<Float> labelValues(AxisBase axis) {
        List<Float> values = new ArrayList<>();
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        double range = Math.abs(max - min);
        if (range == 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            return values;
        }
        double interval = niceInterval(range / axis.getLabelCount());
        if (axis.isGranularityEnabled()) {
            double g = axis.getGranularity();
            interval = Math.max(g, Math.ceil(interval / g) * g);
        }
        double first = Math.ceil(min / interval) * interval;
        for (double v = first; v <= max + interval * 1e-4; v += interval) {
            values.add((float) v);
            if (values.size() > 50) {
                break;
            }
        }
        return values;
    }

    private static double niceInterval(double raw) {
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double[] steps = {1, 2, 5, 10};
        for (double step : steps) {
            if (step * mag >= raw) {
                return step * mag;
            }
        }
        return 10 * mag;
    }

    protected List<String> labelTexts(AxisBase axis, List<Float> values) {
        ValueFormatter formatter = axis.getValueFormatter();
        List<String> texts = new ArrayList<>();
        DecimalFormat fallback = null;
        if (formatter == null) {
            int digits = 0;
            if (values.size() > 1) {
                double step = Math.abs(values.get(1) - values.get(0));
                digits = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
            }
            StringBuilder pattern = new StringBuilder("###,###,##0");
            for (int i = 0; i < digits; i++) {
                pattern.append(i == 0 ? ".0" : "0");
            }
            fallback = new DecimalFormat(pattern.toString());
        }
        for (Float v : values) {
            String s = formatter != null ? formatter.getFormattedValue(v) : fallback.format(v);
            texts.add(s == null ? "" : s);
        }
        return texts;
    }

    private float maxWidth(List<String> texts) {
        float w = 0f;
        for (String s : texts) {
            w = Math.max(w, mTextPaint.measureText(s));
        }
        return w;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float pad = dp(5f);
        List<Float> xValues = mXAxis.isEnabled() ? labelValues(mXAxis) : new ArrayList<>();
        List<String> xTexts = labelTexts(mXAxis, xValues);
        List<Float> leftValues = mAxisLeft.isEnabled() ? labelValues(mAxisLeft) : new ArrayList<>();
        List<String> leftTexts = labelTexts(mAxisLeft, leftValues);
        List<Float> rightValues = mAxisRight.isEnabled() ? labelValues(mAxisRight) : new ArrayList<>();
        List<String> rightTexts = labelTexts(mAxisRight, rightValues);

        // Room for the labels around the data area.
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mTextPaint.getFontSpacing();
        mXAxis.mLabelHeight = (int) xLabelHeight;
        float xLabelWidth = maxWidth(xTexts);
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float leftWidth = maxWidth(leftTexts);
        float leftHeight = mTextPaint.getFontSpacing();
        mTextPaint.setTextSize(dp(mAxisRight.getTextSize()));
        float rightWidth = maxWidth(rightTexts);
        float rightHeight = mTextPaint.getFontSpacing();
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mContent.inset(pad, pad);
        if (isHorizontal()) {
            if (!xTexts.isEmpty()) mContent.left += xLabelWidth + pad;
            if (!leftTexts.isEmpty()) mContent.top += leftHeight + pad;
            if (!rightTexts.isEmpty()) mContent.bottom -= rightHeight + pad;
        } else {
            if (!xTexts.isEmpty()) {
                float h = mXAxis.getLabelRotationAngle() != 0f ? Math.max(xLabelHeight, xLabelWidth) : xLabelHeight;
                if (xTop) mContent.top += h + pad; else mContent.bottom -= h + pad;
            }
            if (!leftTexts.isEmpty()) mContent.left += leftWidth + pad;
            if (!rightTexts.isEmpty()) mContent.right -= rightWidth + pad;
        }
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.7f));
        mPaint.setColor(Color.LTGRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (Float v : xValues) {
                float[] p = toPixel(v, mAxisLeft.getAxisMinimum());
                if (isHorizontal()) canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
                else canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            for (Float v : leftValues) {
                float[] p = toPixel(mXAxis.getAxisMinimum(), v);
                if (isHorizontal()) canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
                else canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
            }
        }

        int saveId = canvas.save();
        canvas.clipRect(mContent.left - dp(6f), mContent.top - dp(20f), mContent.right + dp(6f), mContent.bottom + dp(6f));
        drawData(canvas);
        canvas.restoreToCount(saveId);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            if (isHorizontal()) canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
            else if (xTop) canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            else canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            if (isHorizontal()) canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            else canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            if (isHorizontal()) canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            else canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }

        // X labels.
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        for (int i = 0; i < xValues.size(); i++) {
            float[] p = toPixel(xValues.get(i), mAxisLeft.getAxisMinimum());
            String text = xTexts.get(i);
            if (isHorizontal()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(text, mContent.left - pad, p[1] - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
            } else {
                float y = xTop ? mContent.top - pad - mTextPaint.descent() : mContent.bottom + pad - mTextPaint.ascent();
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                int rotSave = canvas.save();
                if (mXAxis.getLabelRotationAngle() != 0f) {
                    canvas.rotate(mXAxis.getLabelRotationAngle(), p[0], y);
                }
                canvas.drawText(text, p[0], y, mTextPaint);
                canvas.restoreToCount(rotSave);
            }
        }
        // Y labels.
        drawYLabels(canvas, mAxisLeft, leftValues, leftTexts, true, pad);
        drawYLabels(canvas, mAxisRight, rightValues, rightTexts, false, pad);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> values, List<String> texts, boolean left, float pad) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        float yMin = axis.getAxisMinimum();
        float yRange = axis.getAxisMaximum() - yMin;
        for (int i = 0; i < values.size(); i++) {
            float f = yRange == 0f ? 0.5f : (values.get(i) - yMin) / yRange;
            if (isHorizontal()) {
                float x = mContent.left + f * mContent.width();
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float y = left ? mContent.top - pad - mTextPaint.descent() : mContent.bottom + pad - mTextPaint.ascent();
                canvas.drawText(texts.get(i), x, y, mTextPaint);
            } else {
                float y = mContent.bottom - f * mContent.height() - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
                mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(texts.get(i), left ? mContent.left - pad : mContent.right + pad, y, mTextPaint);
            }
        }
    }

    /** Draws the data sets (and their value labels) inside mContent. */
    protected abstract void drawData(Canvas canvas);

    protected boolean isHighlighted(int dataSetIndex, Entry e) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h.getDataSetIndex() == dataSetIndex && h.getX() == e.getX() && h.getY() == e.getY()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = toPixel(e.getX(), e.getY());
                // Nearest along the x direction, as the library picks.
                float d = isHorizontal() ? Math.abs(p[1] - y) : Math.abs(p[0] - x);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return bestDistance <= dp(40f) ? best : null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        return toPixel(highlight.getX(), highlight.getY());
    }
}

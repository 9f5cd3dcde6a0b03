/* Stand-in for MPAndroidChart's PieChart (not served here): draws the slices of its data set, the hole, and each slice's value through the set's formatter. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mRotationAngle = 270f;
    /**
     * The flag is stored but never read, so dragging never turns the pie in this stub; in the
     * library, enabled rotation lets a touch drag rotate the chart.
     */
    private boolean mRotationEnabled = true;
    private boolean mDrawEntryLabels = true;
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Slices then show their share of the total (0..100) instead of their value. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** Whether each slice's label is drawn on it. */
    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    private boolean isSliceHighlighted(int index) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(mContent.width(), mContent.height()) / 2f - shift;
        if (radius <= 0) {
            return;
        }
        float cx = mContent.centerX();
        float cy = mContent.centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = mData.getYValueSum();
        ValueFormatter formatter = formatterOf(set);
        float angle = mRotationAngle;
        int count = set.getEntryCount();
        float[] starts = new float[count];
        float[] sweeps = new float[count];
        for (int i = 0; i < count; i++) {
            float value = set.getEntryForIndex(i).getY();
            float sweep = sum == 0f ? 0f : 360f * value / sum * mPhaseY;
            starts[i] = angle;
            sweeps[i] = sweep;
            float space = sweep > set.getSliceSpace() ? set.getSliceSpace() : 0f;
            RectF box = mCircleBox;
            if (isSliceHighlighted(i)) {
                double mid = Math.toRadians(angle + sweep / 2f);
                box = new RectF(mCircleBox);
                box.offset((float) (shift * Math.cos(mid)), (float) (shift * Math.sin(mid)));
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(box, angle + space / 2f, sweep - space, true, mPaint);
            angle += sweep;
        }

        float holeRadius = mDrawHole ? radius * mHoleRadius / 100f : 0f;
        if (mDrawHole) {
            float ring = radius * mTransparentCircleRadius / 100f;
            if (ring > holeRadius) {
                mPaint.setColor(mTransparentCircleColor);
                mPaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(cx, cy, ring, mPaint);
            }
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mPaint);
            if (mDrawCenterText && mCenterText.length() > 0) {
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setColor(Color.BLACK);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                String[] lines = mCenterText.toString().split("\n");
                float lineHeight = mTextPaint.getFontSpacing();
                float y = cy - lineHeight * (lines.length - 1) / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
                for (String line : lines) {
                    canvas.drawText(line, cx, y, mTextPaint);
                    y += lineHeight;
                }
            }
        }

        // Values (and labels) in the middle of each slice's ring.
        float labelRadius = mDrawHole ? (radius + holeRadius) / 2f : radius * 0.65f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            if (sweeps[i] == 0f) {
                continue;
            }
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(starts[i] + sweeps[i] / 2f);
            float x = cx + (float) (labelRadius * Math.cos(mid));
            float y = cy + (float) (labelRadius * Math.sin(mid));
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues && sum != 0f ? e.getY() / sum * 100f : e.getY();
                String text = formatter.getFormattedValue(value);
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                if (text != null) {
                    canvas.drawText(text, x, y, mTextPaint);
                }
                y += mTextPaint.getFontSpacing();
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                mTextPaint.setTextSize(dp(10f));
                mTextPaint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), x, y, mTextPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        float radius = mCircleBox.width() / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        float holeRadius = mDrawHole ? radius * mHoleRadius / 100f : 0f;
        if (distance > radius || distance < holeRadius) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float rel = ((touchAngle - mRotationAngle) % 360f + 720f) % 360f;
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float acc = 0f;
        for (int i = 0; i < set.getEntryCount() && sum != 0f; i++) {
            acc += 360f * set.getEntryForIndex(i).getY() / sum;
            if (rel <= acc) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        PieDataSet set = mData.getDataSet();
        int index = (int) highlight.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        int index = (int) highlight.getX();
        if (set == null || sum == 0f || index >= set.getEntryCount()) {
            return null;
        }
        float angle = mRotationAngle;
        for (int i = 0; i < index; i++) {
            angle += 360f * set.getEntryForIndex(i).getY() / sum;
        }
        angle += 180f * set.getEntryForIndex(index).getY() / sum;
        float r = mCircleBox.width() / 2f * 0.8f;
        double rad = Math.toRadians(angle);
        return new float[]{mCircleBox.centerX() + (float) (r * Math.cos(rad)), mCircleBox.centerY() + (float) (r * Math.sin(rad))};
    }
}

/* Stand-in for MPAndroidChart's RadarChart (not served here): draws a web and each data set as a filled polygon, one corner per entry. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class RadarChart extends Chart<ChartData<?>> {

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float radius = Math.min(mContent.width(), mContent.height()) / 2f - dp(10f);
        float cx = mContent.centerX();
        float cy = mContent.centerY();
        int corners = 0;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            corners = Math.max(corners, set.getEntryCount());
        }
        float max = Math.max(mData.getYMax(), 0f);
        if (corners < 3 || radius <= 0 || max == 0f) {
            return;
        }
        // The web: spokes and five rings.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.7f));
        mPaint.setColor(Color.LTGRAY);
        // The web always has five rings here, while the library draws one ring per label of the
        // chart's y axis.
        for (int ring = 1; ring <= 5; ring++) {
            canvas.drawPath(polygon(cx, cy, corners, null, radius * ring / 5f, 1f), mPaint);
        }
        for (int i = 0; i < corners; i++) {
            double a = Math.toRadians(270 + 360.0 * i / corners);
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), mPaint);
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            Path path = polygon(cx, cy, set.getEntryCount(), set, radius / max, mPhaseY);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            mPaint.setAlpha(80);
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setAlpha(255);
            canvas.drawPath(path, mPaint);
        }
    }

    /** Corner i at angle i/n of the circle from the top; radius from the entry's value, or the scale when set is null. */
    private Path polygon(float cx, float cy, int n, IDataSet<? extends Entry> set, float scale, float phase) {
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            float r = (set == null ? 1f : set.getEntryForIndex(i).getY()) * scale * phase;
            double a = Math.toRadians(270 + 360.0 * i / n);
            float x = cx + (float) (r * Math.cos(a));
            float y = cy + (float) (r * Math.sin(a));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // No touch ever selects a point in this stub, so no marker is shown; the library finds the
        // touched entry from the angle.
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        return null;
    }
}

/* Stand-in for MPAndroidChart's LineChart (not served here): draws each line data set as a line with its points, fill and value labels. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float yBase = mAxisLeft.getAxisMinimum();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            if (count == 0) {
                continue;
            }
            float[][] points = new float[count][];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                // animateY raises the points from the bottom of the axis.
                points[i] = toPixel(e.getX(), yBase + (e.getY() - yBase) * mPhaseY);
            }
            Path line = new Path();
            line.moveTo(points[0][0], points[0][1]);
            for (int i = 1; i < count; i++) {
                float[] prev = points[i - 1];
                float[] cur = points[i];
                LineDataSet.Mode mode = set.getMode();
                if (mode == LineDataSet.Mode.STEPPED) {
                    line.lineTo(cur[0], prev[1]);
                    line.lineTo(cur[0], cur[1]);
                } else if (mode == LineDataSet.Mode.CUBIC_BEZIER || mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = prev[0] + (cur[0] - prev[0]) / 2f;
                    line.cubicTo(midX, prev[1], midX, cur[1], cur[0], cur[1]);
                } else {
                    line.lineTo(cur[0], cur[1]);
                }
            }

            if (set.isDrawFilledEnabled()) {
                // With no fill formatter, the area fills down to the chart's lowest y. In the
                // library every set has a default fill formatter, which fills to zero when the
                // set's values cross it.
                float fillValue = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this) : getYChartMin();
                float fillY = toPixel(0f, fillValue)[1];
                Path fill = new Path(line);
                fill.lineTo(points[count - 1][0], fillY);
                fill.lineTo(points[0][0], fillY);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int saveId = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(saveId);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getFillColor());
                    // A fixed alpha of 85. The library uses the data set's own fill alpha, which
                    // starts at 85 but can be changed.
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                }
            }

            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);

            float radius = dp(set.getCircleRadius());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    mPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(points[i][0], points[i][1], radius, mPaint);
                    float hole = dp(set.getCircleHoleRadius());
                    if (set.isDrawCircleHoleEnabled() && hole < radius) {
                        mPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(points[i][0], points[i][1], hole, mPaint);
                    }
                }
            }

            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (isHighlighted(s, e)) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(1f));
                    mPaint.setColor(set.getHighLightColor());
                    canvas.drawLine(points[i][0], mContent.top, points[i][0], mContent.bottom, mPaint);
                    canvas.drawLine(mContent.left, points[i][1], mContent.right, points[i][1], mPaint);
                }
            }

            if (set.isDrawValuesEnabled() && mData.getEntryCount() <= mMaxVisibleCount) {
                ValueFormatter formatter = formatterOf(set);
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float offset = (set.isDrawCirclesEnabled() ? radius : 0f) + dp(4f);
                for (int i = 0; i < count; i++) {
                    String text = formatter.getFormattedValue(set.getEntryForIndex(i).getY());
                    if (text != null) {
                        canvas.drawText(text, points[i][0], points[i][1] - offset, mTextPaint);
                    }
                }
            }
        }
    }
}

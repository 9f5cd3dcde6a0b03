/*
 * Stand-in for zhouyou's SegmentedBarView (library not served here): draws the segments as
 * coloured bands side by side (each as wide as its value range), each band's label under it, and
 * above the bar a marker at the value with the value and its unit (the unit is HTML, e.g.
 * "10<sup>12</sup>/l").
 */
package com.zhouyou.view.segmentedbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SegmentedBarView extends View {
    private final List<Segment> segments = new ArrayList<>();
    private Float value;
    private String unitHtml = "";

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Path marker = new Path();

    public SegmentedBarView(Context context) {
        this(context, null);
    }

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(0xFF999999);
        labelPaint.setTextSize(sp(11));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(0xFF333333);
        valuePaint.setTextSize(sp(12));
    }

    public void setSegments(List<Segment> segments) {
        this.segments.clear();
        if (segments != null) {
            this.segments.addAll(segments);
        }
        requestLayout();
        invalidate();
    }

    /** 要标出的数值和它的单位（HTML） */
    public void setValueWithUnit(float value, String unitHtml) {
        this.value = value;
        this.unitHtml = unitHtml == null ? "" : unitHtml;
        invalidate();
    }

    private int valueBlockHeight() {
        return (int) (valuePaint.getTextSize() * 1.6f) + dp(6);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + valueBlockHeight() + dp(8) + dp(6) + (int) (labelPaint.getTextSize() * 1.4f) + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (segments.isEmpty()) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float min = segments.get(0).getMinValue();
        float max = segments.get(segments.size() - 1).getMaxValue();
        float range = max - min;
        if (range <= 0 || width <= 0) {
            return;
        }
        float barTop = getPaddingTop() + valueBlockHeight();
        float barBottom = barTop + dp(8);
        float radius = dp(4);
        for (int i = 0; i < segments.size(); i++) {
            Segment s = segments.get(i);
            float x0 = left + (s.getMinValue() - min) / range * width;
            float x1 = left + (s.getMaxValue() - min) / range * width;
            barPaint.setColor(s.getColor());
            canvas.drawRect(x0, barTop, x1, barBottom, barPaint);
            if (i == 0) {
                canvas.drawRoundRect(new RectF(x0, barTop, x0 + radius * 2, barBottom), radius, radius, barPaint);
            }
            if (s.getDescriptionText() != null) {
                canvas.drawText(s.getDescriptionText(), (x0 + x1) / 2, barBottom + dp(6) - labelPaint.ascent(), labelPaint);
            }
        }
        if (value == null) {
            return;
        }
        float clamped = Math.max(min, Math.min(max, value));
        float x = left + (clamped - min) / range * width;
        // 数值下的小三角
        float tip = barTop - dp(1);
        marker.reset();
        marker.moveTo(x, tip);
        marker.lineTo(x - dp(5), tip - dp(6));
        marker.lineTo(x + dp(5), tip - dp(6));
        marker.close();
        barPaint.setColor(colorAt(clamped));
        canvas.drawPath(marker, barPaint);
        // 数值和单位
        SpannableStringBuilder text = new SpannableStringBuilder(trim(value));
        text.append(Html.fromHtml(unitHtml, Html.FROM_HTML_MODE_LEGACY));
        int textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, valuePaint)) + 1;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), valuePaint, textWidth).build();
        float tx = Math.max(left, Math.min(left + width - textWidth, x - textWidth / 2f));
        canvas.save();
        canvas.translate(tx, tip - dp(6) - layout.getHeight());
        layout.draw(canvas);
        canvas.restore();
    }

    private int colorAt(float v) {
        for (Segment s : segments) {
            if (v >= s.getMinValue() && v <= s.getMaxValue()) {
                return s.getColor();
            }
        }
        return segments.get(segments.size() - 1).getColor();
    }

    private static String trim(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }
}

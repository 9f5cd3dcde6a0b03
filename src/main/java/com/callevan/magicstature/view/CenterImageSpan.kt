package com.callevan.magicstature.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan drawn centred on the text line (for the 新 / 精 marks in front of titles) instead of
 * sitting on the baseline. The drawable's bounds must be set.
 */
class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            val drawableHeight = rect.height()
            // Keep the line at least as tall as the picture, centred on the text.
            val centerY = fontFm.ascent + fontHeight / 2
            fm.ascent = minOf(fontFm.ascent, centerY - drawableHeight / 2)
            fm.descent = maxOf(fontFm.descent, centerY + drawableHeight / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        val fontFm = paint.fontMetricsInt
        // Centre of the text around the baseline y.
        val transY = y + (fontFm.descent + fontFm.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}

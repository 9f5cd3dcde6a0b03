/*
 * Draws a circular progress indicator: a grey full ring, an orange arc sweeping clockwise from the
 * top in proportion to a 0–100 value, the percentage at the centre and a status label below it.
 * setProgressType and SetCurrent only store their value and call invalidate, so onDraw repaints
 * from those two fields. Stroke widths and text sizes scale with screen density.
 */
package com.callevan.magicstature.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 上传进度圈: a grey ring with an orange arc for the percentage, the percentage in the middle and
 * under it what is in progress (type 0 压缩中, otherwise 上传中).
 */
class MyCircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val ringWidth = 4 * density
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val percentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    private var current = 0
    /**
     * Any value other than 0, including this default 1, shows the 上传中 label.
     */
    private var progressType = 1

    init {
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = ringWidth
        ringPaint.color = Color.parseColor("#EEEEEE")
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = ringWidth
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.color = Color.parseColor("#FF9A00")
        percentPaint.color = Color.parseColor("#333333")
        percentPaint.textSize = 18 * density
        percentPaint.textAlign = Paint.Align.CENTER
        percentPaint.isFakeBoldText = true
        labelPaint.color = Color.parseColor("#999999")
        labelPaint.textSize = 11 * density
        labelPaint.textAlign = Paint.Align.CENTER
    }

    /** 0 while the video is compressed, 1 while it is uploaded. */
    fun setProgressType(type: Int) {
        progressType = type
        invalidate()
    }

    /** Percentage 0–100; values outside are clamped. */
    fun SetCurrent(current: Int) {
        // Clamping keeps the sweep within 0–360 degrees, for example 130 becomes 100 and -5
        // becomes 0.
        this.current = current.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        val cx = width / 2f
        val cy = height / 2f
        // For example, a 100x80 px view at density 2 gives size 80, ring width 8 and radius 32, so
        // the stroke stays inside the view.
        val radius = size / 2f - ringWidth
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawCircle(cx, cy, radius, ringPaint)
        // Starts at twelve o'clock and runs clockwise.
        canvas.drawArc(oval, -90f, 360f * current / 100, false, arcPaint)
        // The y argument of drawText is the baseline, so the percentage sits just above the
        // centre.
        canvas.drawText("$current%", cx, cy, percentPaint)
        val label = if (progressType == 0) "压缩中" else "上传中"
        canvas.drawText(label, cx, cy + labelPaint.textSize * 1.6f, labelPaint)
    }
}

package com.callevan.magicstature.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * 虚线: draws a grey dashed line through the middle of the view, vertical when the view is
 * taller than wide (the time lines of the record cells), horizontal otherwise.
 */
class DottedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        paint.style = Paint.Style.STROKE
        paint.color = 0xFFCCCCCC.toInt()
        paint.strokeWidth = density
        paint.pathEffect = DashPathEffect(floatArrayOf(3 * density, 3 * density), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        if (height > width) {
            path.moveTo(width / 2f, 0f)
            path.lineTo(width / 2f, height.toFloat())
        } else {
            path.moveTo(0f, height / 2f)
            path.lineTo(width.toFloat(), height / 2f)
        }
        canvas.drawPath(path, paint)
    }
}

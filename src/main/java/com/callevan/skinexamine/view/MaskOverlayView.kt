/*
 * Covers the whole view with a translucent colour and, while hasHole is set, cuts a transparent
 * rounded rectangle into it. Callers place the hole with setHoleRect, change the colour or radius,
 * or remove the hole. Each setter stores the value and invalidates the view. onDraw then repaints
 * the mask and erases the hole with DST_OUT.
 */
package com.callevan.skinexamine.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class MaskOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint()
    private val holeRectF = RectF()
    private var cornerRadius: Float = 20f // 可自定义圆角半径
    /**
     * hasHole starts true with an empty holeRectF, so nothing is cut until setHoleRect is called.
     */
    private var hasHole: Boolean = true

    init {
        maskPaint.color = Color.parseColor("#99000000") // 半透明黑色
        maskPaint.style = Paint.Style.FILL
        // The software layer gives the view its own buffer, so DST_OUT erases only the mask just
        // drawn and the hole shows what lies behind the view.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setMaskColor(color: Int) {
        maskPaint.color = color
        invalidate()
    }

    /**
     * 提供设置透明区域的方法
     */
    fun setHoleRect(left: Float, top: Float, right: Float, bottom: Float) {
        holeRectF.set(left, top, right, bottom)
        hasHole = true
        invalidate()
    }

    /**
     * 设置圆角半径
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    /**
     * 移除透明区域
     */
    fun removeHole() {
        hasHole = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制遮罩背景
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)

        // 如果有透明洞，则裁剪出透明区域
        if (hasHole) {
            val path = Path().apply {
                addRoundRect(holeRectF, cornerRadius, cornerRadius, Path.Direction.CW)
            }
            // The path and the erasing paint are rebuilt on every draw.
            val clearPaint = Paint().apply {
                // DST_OUT clears the destination where the source is opaque; the paint's default
                // colour is opaque black, so the rounded area becomes fully transparent.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                isAntiAlias = true
            }
            canvas.drawPath(path, clearPaint)
        }
    }
}

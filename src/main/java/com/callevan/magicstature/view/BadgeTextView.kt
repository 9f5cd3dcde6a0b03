package com.callevan.magicstature.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 角标TextView: draws its text in white on a red pill that is at least as wide as it is high,
 * so "5" shows in a circle and "99+" in a capsule. An empty text draws no badge at all.
 */
class BadgeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        badgePaint.color = Color.parseColor("#FF3B30")
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // A little room left and right so the pill does not touch the digits.
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Never narrower than high, so a single digit gets a round badge.
        if (measuredWidth < measuredHeight) {
            setMeasuredDimension(measuredHeight, measuredHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (text.isNullOrEmpty()) {
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        val radius = height / 2f
        canvas.drawRoundRect(rect, radius, radius, badgePaint)
        super.onDraw(canvas)
    }
}

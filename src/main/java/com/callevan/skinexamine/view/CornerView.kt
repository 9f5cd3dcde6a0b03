/*
 * A layout container that clips its children to a rounded rectangle and strokes a border of the
 * same shape over them. init reads the radius, border width and colour from the CornerView
 * styleable attributes, with defaults of 0 and transparent. The outline provider reads
 * cornerRadius each time the outline is computed, and draw paints the border after the children.
 */
package com.callevan.skinexamine.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout

import com.callevan.skinexamine.R

open class CornerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint()
    private val rect: RectF = RectF()

    var cornerRadius = 0.0f
    var borderWidth = 0.0f
    /**
     * Changing these public fields does not trigger a redraw or an outline update; the new values
     * apply on the next draw or outline pass.
     */
    var borderColor = resources.getColor(android.R.color.transparent)

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CornerView,
            defStyleAttr,
            0
        )
        cornerRadius = typedArray.getDimension(R.styleable.CornerView_cornerR, 0.0f)
        borderWidth = typedArray.getDimension(R.styleable.CornerView_borderW, 0.0f)
        borderColor = typedArray.getColor(
            R.styleable.CornerView_borderC,
            resources.getColor(android.R.color.transparent)
        )
        typedArray.recycle()

        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // discard view area outside of roundRect
                outline?.setRoundRect(0, 0, width, height, cornerRadius)
            }
        }
        // The outline clip crops both the background and the children to the rounded shape.
        clipToOutline = true
    }

    override fun draw(canvas: Canvas) {
        // The border is drawn after super.draw so it sits on top of the children.
        super.draw(canvas)
        paint.color = borderColor
        paint.strokeWidth = borderWidth
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        // The stroke is centred on the view bounds, so half of borderWidth falls outside and is
        // clipped by the outline; a 4 px border shows about 2 px.
        rect[0f, 0f, width.toFloat()] = height.toFloat()
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }
}

/*
 * Gives a RelativeLayout press feedback by acting as its own touch listener: the background
 * switches to the pressed color on down, goes back to the normal color on up or cancel, and an up
 * also fires the click listener.
 */
package com.callevan.magicstature.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.callevan.magicstature.R
import com.callevan.magicstature.color

class FeedbackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :RelativeLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    var normalBgColor : Int = Color.WHITE
    var selectdBgColor : Int = 0xe0e0e0.color

    init {
        // Missing attributes fall back to white and the 0xe0e0e0 default, and the typed array is
        // recycled once both colors are read.
        context.obtainStyledAttributes(attrs, R.styleable.FeedbackView).apply {
            normalBgColor = this.getColor(R.styleable.FeedbackView_colorNormal, Color.WHITE)
            selectdBgColor = this.getColor(R.styleable.FeedbackView_colorPressed, 0xe0e0e0.color)
            recycle()
        }
        setOnTouchListener(this)
    }

    override fun onTouch(view: View?, ev: MotionEvent?): Boolean {
        if (view == null || ev == null) {
            return false
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                setBackgroundColor(selectdBgColor)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                setBackgroundColor(normalBgColor)
                // A cancel only restores the color, so it never produces a click.
                if (ev.action == MotionEvent.ACTION_UP && hasOnClickListeners()) {
                    callOnClick()
                }
            }
        }
        // Every event is consumed, so the view's default click handling never runs, and
        // callOnClick above is the only click path.
        return true
    }
}

package com.callevan.magicstature.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 验证码倒计时: a tap starts a 60 second countdown; while it runs the view is disabled and shows
 * the seconds left, then it shows its own text again and can be tapped once more.
 */
class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var normalText: CharSequence = ""
    private var secondsLeft = 0

    private val tick = object : Runnable {
        override fun run() {
            secondsLeft--
            if (secondsLeft > 0) {
                text = "${secondsLeft}s后重新获取"
                postDelayed(this, 1000)
            } else {
                stop()
            }
        }
    }

    init {
        if (text.isNullOrEmpty()) {
            text = "获取验证码"
        }
        setOnClickListener { start() }
    }

    private fun start() {
        if (secondsLeft > 0) return
        normalText = text
        secondsLeft = 60
        isEnabled = false
        text = "${secondsLeft}s后重新获取"
        postDelayed(tick, 1000)
    }

    private fun stop() {
        removeCallbacks(tick)
        secondsLeft = 0
        isEnabled = true
        text = normalText
    }

    override fun onDetachedFromWindow() {
        // A page that closes mid-count leaves no pending tick behind.
        if (secondsLeft > 0) stop()
        super.onDetachedFromWindow()
    }
}

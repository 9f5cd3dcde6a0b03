/*
 * Ticks each second, storing the remaining whole seconds on the fragment and calling godown.
 * Finishing does nothing.
 */
package com.callevan.magicstature.fragment.mainpage

import android.os.CountDownTimer

class AdCountDownTimer(private val fragment: FerrisWheelChildFragment, millis: Long) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4999 ms left stores 4.
        fragment.totalSeconds = millisUntilFinished / 1000
        fragment.godown()
    }

    override fun onFinish() {

    }
}

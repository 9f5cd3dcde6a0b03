/*
 * Applies a TableDown status to the ferris-wheel header. Status 2 shows the countdown layout and
 * starts one AdCountDownTimer from the server's countdown seconds, but only while isfirst is true.
 * Statuses 1 and 3 show the status badge, each with its own drawable and subtitle.
 */
package com.callevan.magicstature.fragment.mainpage

import android.view.View

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R

import retrofit2.Call
import retrofit2.Response

class AdStatusCallback(private val fragment: FerrisWheelChildFragment) :
    NetworkCallback<MSModel<TableDown>>() {
    override fun onResponse(
        call: Call<MSModel<TableDown>>,
        response: Response<MSModel<TableDown>>
    ) {
        super.onResponse(call, response)
        val get = response.body()
        get?.data?.let {
            val status = it.status
            val seconds = it.countdown
            // This is set for every non-null response, whatever its status, and a running timer
            // overwrites it on each tick.
            fragment.totalSeconds = it.countdown

            when (status) {
                2 -> {
                    fragment.vb.ferrisStatus.visibility = View.GONE
                    fragment.vb.layoutCountdown.visibility = View.VISIBLE
                    fragment.vb.textSubtitle.text = "暂未开始"
                    // isfirst is cleared before starting, so later status-2 responses never start
                    // a second timer. For example, countdown 90 gives a 90000 ms timer.
                    if (fragment.isfirst) {
                        fragment.isfirst = false
                        val countDownTimer = AdCountDownTimer(
                            fragment,
                            seconds * 1000
                        )
                        countDownTimer.start()
                    }
                }
                1 -> {
                    fragment.vb.ferrisStatus.visibility = View.VISIBLE
                    fragment.vb.layoutCountdown.visibility = View.GONE
                    fragment.vb.textSubtitle.text = "惊喜赚赚赚"
                    fragment.vb.ferrisStatus.setBackgroundResource(R.drawable.ferris_start)
                }
                3 -> {
                    fragment.vb.ferrisStatus.visibility = View.VISIBLE
                    fragment.vb.layoutCountdown.visibility = View.GONE
                    fragment.vb.textSubtitle.text = "暂未开始"
                    fragment.vb.ferrisStatus.setBackgroundResource(R.drawable.ferris_starting)
                }
            }
        }
    }
}

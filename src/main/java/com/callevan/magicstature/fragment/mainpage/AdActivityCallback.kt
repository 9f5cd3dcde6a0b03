/*
 * Drives the activity badge and the second subtitle from the activity-info response. For each
 * known activityState it shows ferrisStatus, hides the countdown layout, and picks a badge
 * drawable and a subtitle. States 1 and -1 produce identical UI, and 0 uses its own drawable and
 * text. An unknown state, a null body or null data changes nothing.
 */
package com.callevan.magicstature.fragment.mainpage

import android.view.View

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R

import retrofit2.Call
import retrofit2.Response

class AdActivityCallback(private val fragment: FerrisWheelChildFragment) : NetworkCallback<MSModel<ActivityInfoModel>>(){
    override fun onResponse(
        call: Call<MSModel<ActivityInfoModel>>,
        response: Response<MSModel<ActivityInfoModel>>
    ) {
        // The base class handles the response before the view updates below run.
        super.onResponse(call, response)
        val get = response.body()
        get?.data?.let {
            when (it.activityState) {
                1 -> {
                    fragment.vb.ferrisStatus.visibility =View.VISIBLE
                    // Hiding layoutCountdown here also hides the countdown that AdStatusCallback
                    // shows for its status 2 on the same fragment.
                    fragment.vb.layoutCountdown.visibility = View.GONE
                    fragment.vb.ferrisStatus.setBackgroundResource(R.drawable.duobao_starting)
                    fragment.vb.text2Subtitle.text = "暂未开始"

                }
                0 -> {
                    fragment.vb.ferrisStatus.visibility =View.VISIBLE
                    fragment.vb.layoutCountdown.visibility = View.GONE
                    fragment.vb.text2Subtitle.text = "下注夺宝"
                    fragment.vb.ferrisStatus.setBackgroundResource(R.drawable.duobao_start)

                }
                -1 -> {
                    fragment.vb.ferrisStatus.visibility =View.VISIBLE
                    fragment.vb.layoutCountdown.visibility = View.GONE
                    fragment.vb.ferrisStatus.setBackgroundResource(R.drawable.duobao_starting)
                    fragment.vb.text2Subtitle.text = "暂未开始"
                }
            }
        }
    }
}

/*
 * Sets the fragment's second subtitle from activityState. States 1 and -1 show the same text and 0
 * shows another. Any other state, a null body or null data leaves the view unchanged.
 */
package com.callevan.magicstature.fragment.mainpage

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback

import retrofit2.Call
import retrofit2.Response

class ActivityStateCallback (private val fragment: FerrisWheelChildFragment) : NetworkCallback<MSModel<ActivityInfoModel>>(){
    override fun onResponse(
        call: Call<MSModel<ActivityInfoModel>>,
        response: Response<MSModel<ActivityInfoModel>>
    ) {
        val get = response.body()
        get?.data?.let {
            when (it.activityState) {
                1 -> {
                    fragment.vb.text2Subtitle.text = "暂未开始"

                }
                0 -> {
                    fragment.vb.text2Subtitle.text = "下注夺宝"

                }
                -1 -> {
                    fragment.vb.text2Subtitle.text = "暂未开始"

                }
            }
        }
    }
}

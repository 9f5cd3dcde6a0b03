/*
 * Once a sign-in request returns non-null data, the sign button gets the finished drawable and is
 * disabled for enabled, click and focus. The fragment then reloads its sign list with
 * getsignlist(-1, 0).
 */
package com.callevan.magicstature.fragment.mainpage

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R

import retrofit2.Call
import retrofit2.Response

class SignInCallback (private val fragment: FerrisWheelChildFragment) : NetworkCallback<MSModel<RewardModel>>() {
    override fun onResponse(
        call: Call<MSModel<RewardModel>>,
        response: Response<MSModel<RewardModel>>
    ) {
        super.onResponse(call, response)
        val get = response.body()
        get?.data?.let {

            fragment.vb.linkSign.setBackgroundResource(R.drawable.ferris_day_finish_sign)
            fragment.vb.linkSign.isEnabled = false
            fragment.vb.linkSign.isClickable = false
            fragment.vb.linkSign.isFocusable = false
            fragment.getsignlist(-1,0)

        }
    }
}

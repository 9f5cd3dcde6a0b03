/*
 * Retrofit callback for MSBaseModel responses that runs NetworkCallback's standard response
 * handling.
 */
package com.callevan.magicstature.activity

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import retrofit2.Call
import retrofit2.Response

class SendCodeCallback : NetworkCallback<MSBaseModel>() {
    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        val body = response.body()
    }
}

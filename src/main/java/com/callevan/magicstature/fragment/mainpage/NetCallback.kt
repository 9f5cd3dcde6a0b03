package com.callevan.magicstature.fragment.mainpage

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import retrofit2.Call
import retrofit2.Response

/**
 * NetworkCallback that hands only the data of a 200 answer to onSuccess; the shared handling
 * (refresh, wait dialog, 401, error tips) stays in NetworkCallback.
 */
abstract class NetCallback<T> : NetworkCallback<MSModel<T>>() {

    override fun onResponse(call: Call<MSModel<T>>, response: Response<MSModel<T>>) {
        super.onResponse(call, response)
        if (response.code() == 200) {
            onSuccess(response.body()?.data)
        }
    }

    abstract fun onSuccess(t: T?)
}

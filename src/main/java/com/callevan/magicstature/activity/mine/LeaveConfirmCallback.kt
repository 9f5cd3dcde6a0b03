/*
 * Handles the server's reply to a leave request. It shows the returned message and asks the
 * activity to reload its list through requestShops; a null body does neither.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

class LeaveConfirmCallback(private val owner: LeaveDetailCallback) : NetworkCallback<MSBaseModel>() {
    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        val body = response.body()
        body?.let {
            ToastUtils.show(it.msg)
            owner.listener.callback.activity.requestShops()
        }
    }
}

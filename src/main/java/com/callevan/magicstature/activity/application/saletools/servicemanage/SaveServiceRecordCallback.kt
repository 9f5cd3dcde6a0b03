/*
 * Handles the reply to saving AddServiceRecordActivity's form. A reply with a body shows "保存成功",
 * returns result code 4 only when the activity's type is 1, and finishes the activity. A reply
 * without a body leaves it open.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.content.Intent
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

class SaveServiceRecordCallback(private val activity: AddServiceRecordActivity) : NetworkCallback<MSBaseModel>() {
    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        if (response.body() != null){
            showTips("保存成功")
            if (activity.type == 1){
                activity.setResult(4,Intent())
            }
            activity.finish()
        }
    }
}

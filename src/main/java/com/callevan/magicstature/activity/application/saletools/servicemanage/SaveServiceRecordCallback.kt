package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.content.Intent
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

/**
 * Save callback that returns result code 4 only for type 1.
 */
class SaveServiceRecordCallback(activity: AddServiceRecordActivity) : NetworkCallback<MSBaseModel>() {
    private val activity: AddServiceRecordActivity = activity
    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        // A null body leaves the activity open and shows nothing.
        if (response.body() != null){
            showTips("保存成功")
            // Other types finish without setting a result.
            if (activity.type == 1){
                val bundle = Intent()
                activity.setResult(4,bundle)
            }
            activity.finish()
        }
    }
}

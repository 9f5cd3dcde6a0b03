/*
 * Handles the same save reply with a follow-up that depends on activity.type. Type 0 sets result 4
 * and also opens the service-manage screen by its route path. Type 1 only sets result 4. Any other
 * type finishes with no result set. A reply without a body leaves the activity open.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

class SaveServiceRecordOpenManageCallback(private val activity: AddServiceRecordActivity) : NetworkCallback<MSBaseModel>() {
    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        if (response.body() != null){
            showTips("保存成功")
            if (activity.type == 0){
                activity.setResult(4,Intent())
                ARouter.getInstance().build("/activity/routeActivityServiceManage").navigation(activity)
            }else if (activity.type == 1){
                activity.setResult(4,Intent())
            }
            activity.finish()
        }
    }
}

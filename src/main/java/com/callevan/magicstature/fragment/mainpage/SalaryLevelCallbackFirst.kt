/*
 * Routes the user after the salary level reply, based on its status. Status 3 copies storeId and
 * storeName into a new SalaryModel and opens the store salary page with it as the model extra. Any
 * other status opens the employee salary page with the status as an int extra. A null body or null
 * data does nothing.
 */
package com.callevan.magicstature.fragment.mainpage

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.dataai.SalaryLevelModel
import com.callevan.magicstature.activity.application.dataai.SalaryModel
import retrofit2.Call
import retrofit2.Response

class SalaryLevelCallbackFirst(private val fragment: WorkPlatformFragment) : NetworkCallback<MSModel<SalaryLevelModel>>() {
    override fun onResponse(call: Call<MSModel<SalaryLevelModel>>, response: Response<MSModel<SalaryLevelModel>>) {
        super.onResponse(call, response)
        response.body()?.data?.let {
            Log.e("TAG", "status: ${it.status}")
            if (it.status == 3) {
                // Only the store id and name are copied; every other SalaryModel field keeps its
                // default value.
                val model = SalaryModel()
                model.storeId = it.storeId
                model.storeName = it.storeName
                ARouter.getInstance().build("/activity/EmployeeSalaryStore")
                    .withObject("model", model)
                    .navigation(fragment.context)
            } else {
                ARouter.getInstance().build("/activity/EmployeeSalary").withInt("status", it.status).navigation(fragment.context)
            }
        }
    }
}

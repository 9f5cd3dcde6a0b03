/*
 * Base Retrofit callback that ends refresh and load-more on the optional layout and dismisses the
 * wait dialog for every outcome, then reacts to HTTP errors by showing tips.
 */
package com.callevan.magicstature

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class NetworkCallback<T: MSBaseModel?> constructor(var refresh: SmartRefreshLayout? = null) :
    Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        refresh?.finishRefresh()
        refresh?.finishLoadMore()
        WaitDialog.dismiss()
        // A 401 clears the stored token, opens the login route and finishes every tracked
        // activity, returning before the error-body handling below.
        if (response.code() == 401) {
            val editor = BaseApplication.sharedPreferences.edit()
            editor.remove("X-Hk-Admin-Token")
            editor.apply()
            ARouter.getInstance().build("/activity/login").navigation()

            for (a in BaseApplication.activitys) {
                a.finish()
            }

            return
        }

        if (response.code() != 200) {
            try {
                val errorBody = response.errorBody()?.string() ?: ""
                // Non-200 error bodies are parsed as MSBaseModel to show its msg; a body that
                // fails to parse lands in the catch and shows a fixed notice instead.
                val errorModel = Gson().fromJson<MSBaseModel>(errorBody, MSBaseModel::class.java)
                errorModel?.msg?.let {
                    showTips(it)
                } ?: run {
                    showTips("未知错误")
                }
            } catch (e: java.lang.Exception) {
                showTips("后台正在更新数据，请稍后重新打开")
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        refresh?.finishRefresh()
        refresh?.finishLoadMore()
        WaitDialog.dismiss()
        // A failure with no localized message shows no tip.
        t.localizedMessage?.let {
            showTips(it)
        }
    }
}

/*
 * On any non-null reply to a reply delete, it shows a toast and asks the activity to reload its
 * comments. A null body does neither.
 */
package com.callevan.magicstature.activity.trends

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

class TrendDeleteReplyCallback(val activity: ColleagueCircleDetail2Activity) : NetworkCallback<MSModel<Any>>() {

    override fun onResponse(
        call: Call<MSModel<Any>>,
        response: Response<MSModel<Any>>
    ) {
        super.onResponse(call, response)
        if(response.body() != null){
            ToastUtils.show("删除成功")
            activity.refreshcomment()
        }
    }
}

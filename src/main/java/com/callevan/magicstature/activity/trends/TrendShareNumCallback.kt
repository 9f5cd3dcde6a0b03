/*
 * Receives the server reply to a share-count request. When msg equals the success text, it writes
 * a line to the log under the activity's TAG; it changes no view or model.
 */
package com.callevan.magicstature.activity.trends

import android.util.Log
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import retrofit2.Call
import retrofit2.Response

class TrendShareNumCallback(val activity: ColleagueCircleDetail2Activity) : NetworkCallback<MSBaseModel>() {

    override fun onResponse(
        call: Call<MSBaseModel>,
        response: Response<MSBaseModel>
    ) {
        super.onResponse(call, response)
        val model = response.body()
        // Kotlin's equals on a nullable receiver returns false for a null body or msg, so nothing
        // is logged then.
        if(model?.msg.equals("成功")){
            Log.e(activity.TAG, "onResponse: 分享动态成功，转发量加一")
        }
    }
}

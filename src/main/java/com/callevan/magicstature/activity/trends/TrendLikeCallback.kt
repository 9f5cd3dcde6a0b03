/*
 * Toggles the like state of the detail entry once the server returns a body. It sets the praise
 * icon, updates the model's flag and count, posts EventBus events and rewrites the praise label.
 */
package com.callevan.magicstature.activity.trends

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.reservegoods.Event
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class TrendLikeCallback(val activity: ColleagueCircleDetail2Activity) : NetworkCallback<MSBaseModel>() {
    override fun onResponse(call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        response.body()?.apply {
            // This check reads the flag before it flips. So 0 means a like is being applied, and
            // only then is event 1005 posted and the selected icon set.
            if(activity.detailModel?.clickLikeFlag == 0){
                val event = Event()
                event.message = 1005
                EventBus.getDefault().post(event)
                activity.vb.textPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.bottom_praise_select,0,0)
            }
            else{
                activity.vb.textPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.bottom_praise_normal,0,0)
            }
            // The !! throws if detailModel or clickLikeNum is null.
            var count = activity.detailModel?.clickLikeNum!!
            // For example, clickLikeNum 5 with flag 0 becomes 6 with flag 1, and 5 with flag 1
            // becomes 4 with flag 0.
            if(activity.detailModel?.clickLikeFlag == 0) {
                count++
                activity.detailModel?.apply {
                    activity.detailModel?.clickLikeFlag = 1
                }
            }
            else{
                count--
                activity.detailModel?.apply {
                    activity.detailModel?.clickLikeFlag = 0
                }
            }

            // Event 1101 carries the activity, its id and the new count and flag, so listeners can
            // mirror the change without reloading.
            val event = Event()
            event.message = 1101
            event.activity = activity
            event.messageid = activity.id
            event.clicknum = count
            event.clickLikeFlag = activity.detailModel?.clickLikeFlag!!
            EventBus.getDefault().post(event)

            activity.detailModel?.apply {
                activity.detailModel?.clickLikeNum = count
            }
            // A count of zero or below shows the plain text label instead of a number.
            if(count <= 0) activity.vb.textPraise.text = "点赞"
            else activity.vb.textPraise.text = count.toString()
        }
    }
}

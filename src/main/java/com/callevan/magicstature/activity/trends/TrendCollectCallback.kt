/*
 * Toggles the collect state of the detail entry once the server returns a body. It updates the
 * model's flag and count, sets the collect label and icon, and posts EventBus events so other
 * screens can follow the change.
 */
package com.callevan.magicstature.activity.trends

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.reservegoods.Event
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class TrendCollectCallback(val activity: ColleagueCircleDetail2Activity) : NetworkCallback<MSBaseModel>() {
    override fun onResponse(call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        response.body()?.apply {
            // The !! throws if detailModel or collectNum is null.
            var count = activity.detailModel?.collectNum!!
            // A flag of 0 means not yet collected, so this reply counts as a collect and posts
            // event 1005. Any other value counts as an uncollect. For example, collectNum 3 with
            // flag 0 becomes 4 with flag 1, and 3 with flag 1 becomes 2 with flag 0.
            if(activity.detailModel?.clickCollectFlag == 0) {
                count++
                val event = Event()
                event.message = 1005
                EventBus.getDefault().post(event)
                activity.detailModel?.apply {
                    activity.detailModel?.clickCollectFlag = 1
                }
            }
            else {
                count--
                activity.detailModel?.apply {
                    activity.detailModel?.clickCollectFlag = 0
                }
            }
            activity.detailModel?.apply {
                activity.detailModel?.collectNum = count
            }
            // A count of zero or below shows the plain text label instead of a number.
            if(count > 0) activity.vb.textCollect.text = count.toString()
            else activity.vb.textCollect.text = "收藏"

            val event = Event()
            event.message = 1103
            // Event 1103 carries the activity's id so receivers can match the entry whose collect
            // count changed.
            event.messageid = activity.id
            EventBus.getDefault().post(event)

            // The flag was already flipped above, so this icon shows the new state.
            if(activity.detailModel?.clickCollectFlag == 0) activity.vb.textCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.bottom_collect_normal,0,0)
            else activity.vb.textCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.bottom_collect_select,0,0)

        }
    }
}

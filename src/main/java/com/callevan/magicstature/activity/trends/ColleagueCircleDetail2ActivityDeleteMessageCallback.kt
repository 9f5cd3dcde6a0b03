/*
 * Handles the server reply to deleting the detail entry. On a success message it shows a toast,
 * posts an EventBus event and closes the activity.
 */
package com.callevan.magicstature.activity.trends

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class ColleagueCircleDetail2ActivityDeleteMessageCallback(val activity: ColleagueCircleDetail2Activity) : NetworkCallback<MSBaseModel>() {

    override fun onResponse(
        call: Call<MSBaseModel>,
        response: Response<MSBaseModel>
    ) {
        super.onResponse(call, response)
        val model = response.body()
        if(model != null){
            // Only these two msg texts count as success. Any other text, or a null body, leaves
            // the screen open with no toast from this class.
            if(model.msg.equals("操作成功") || model.msg.equals("成功")) {
                ToastUtils.show("删除成功")
                val event = Event()
                // Event code 990 is posted before finish so subscribers can react to the deletion.
                event.message = 990
                EventBus.getDefault().post(event)
                activity.finish()
            }
        }
    }
}

/*
 * Loads one page of MessageItemModel2 results into MessageFragment.dataSource2 and refreshes
 * vb.listViewService, as MessageFragmentDoctorCallback does, but the Event it posts afterwards
 * carries message 988. more decides whether the rows are replaced or extended, and no page number
 * is stored.
 */
package com.callevan.magicstature.fragment.mainpage

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.message.MessageItemModel2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class MessageFragmentServiceCallback(
    private val more: Boolean,
    private val fragment: MessageFragment,
    layout: SmartRefreshLayout
) : NetworkCallback<MSModel<MSPageModel<MessageItemModel2>>>(layout){

    override fun onResponse(
        call: Call<MSModel<MSPageModel<MessageItemModel2>>>,
        response: Response<MSModel<MSPageModel<MessageItemModel2>>>
    ) {
        super.onResponse(call, response)
        // When the body or its data is null, the list, the adapter and the event are all left
        // untouched.
        response.body()?.data?.let { data ->
            if (!data.hasNextPage) {
                refresh?.setNoMoreData(true)
            }
            // With more set to false the old rows are dropped even if the new page has a null
            // list.
            if (!more) {
                fragment.dataSource2.clear()
            }
            data.list?.let { fragment.dataSource2.addAll(it) }
            fragment.vb.listViewService.adapter?.notifyDataSetChanged()
            // Posted only after the list is updated and the adapter is notified, so the event
            // follows the data change.
            val e: Event = Event()
            e.message = 988
            EventBus.getDefault().post(e)
        }
    }

}

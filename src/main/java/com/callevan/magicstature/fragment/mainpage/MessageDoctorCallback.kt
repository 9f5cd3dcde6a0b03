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

/**
 * Loads pages into MessageDoctorFragment.dataSource2. more must match how pageNum2 was changed,
 * because it decides between replacing the list and appending to it. page is the page asked
 * for, kept in pageNum2 once its data arrives.
 */
class MessageDoctorCallback(
    private val more: Boolean,
    private val fragment: MessageDoctorFragment,
    layout: SmartRefreshLayout,
    private val page: Int
) : NetworkCallback<MSModel<MSPageModel<MessageItemModel2>>>(layout){

    override fun onResponse(
        call: Call<MSModel<MSPageModel<MessageItemModel2>>>,
        response: Response<MSModel<MSPageModel<MessageItemModel2>>>
    ) {
        super.onResponse(call, response)
        // If the body or its data is null, the list and the no-more state stay unchanged.
        response.body()?.data?.let { data ->
            fragment.pageNum2 = page
            if (!data.hasNextPage) {
                refresh?.setNoMoreData(true)
            }
            // A refresh replaces the list and a load-more appends to it.
            if (!more) {
                fragment.dataSource2.clear()
            }
            data.list?.let { fragment.dataSource2.addAll(it) }
            fragment.vb.listViewService.adapter?.notifyDataSetChanged()
            // Posted with message 984 after every response that has data.
            val e: Event = Event()
            e.message = 984
            EventBus.getDefault().post(e)
        }
    }

}

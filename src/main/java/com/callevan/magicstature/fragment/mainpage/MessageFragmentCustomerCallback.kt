/*
 * Loads one page of MessageItemModel results into MessageFragment.dataSource and refreshes
 * vb.listView. more decides whether the page replaces the rows or is appended, and no page number
 * is recorded here.
 */
package com.callevan.magicstature.fragment.mainpage

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.message.MessageItemModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import retrofit2.Call
import retrofit2.Response

class MessageFragmentCustomerCallback(
    private val more: Boolean,
    private val fragment: MessageFragment,
    layout: SmartRefreshLayout
) : NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(layout){

    override fun onResponse(
        call: Call<MSModel<MSPageModel<MessageItemModel>>>,
        response: Response<MSModel<MSPageModel<MessageItemModel>>>
    ) {
        super.onResponse(call, response)
        // A missing body or missing data changes nothing. A null list with more set to false still
        // clears the rows.
        response.body()?.data?.let { data ->
            if (!data.hasNextPage) {
                // Stops the refresh layout from offering load-more after the last page.
                refresh?.setNoMoreData(true)
            }
            if (!more) {
                fragment.dataSource.clear()
            }
            data.list?.let { fragment.dataSource.addAll(it) }
            fragment.vb.listView.adapter?.notifyDataSetChanged()
        }
    }

}

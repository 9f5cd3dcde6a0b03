package com.callevan.magicstature.fragment.inventory

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.inventory.ProfitLossListModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import retrofit2.Call
import retrofit2.Response

/**
 * Fills the fragment's list from one page of diffList results. more decides whether the page is
 * appended or replaces the list; page becomes the fragment's pageNum once it arrives.
 */
class ProfitLossRequestCallback(
    private val more: Boolean,
    private val fragment: ProfitLossManagerFragment,
    layout: SmartRefreshLayout,
    private val page: Int
) : NetworkCallback<MSModel<MSPageModel<ProfitLossListModel>>>(layout) {

    override fun onResponse(
        call: Call<MSModel<MSPageModel<ProfitLossListModel>>>,
        response: Response<MSModel<MSPageModel<ProfitLossListModel>>>
    ) {
        super.onResponse(call, response)
        // A missing body or data leaves the list unchanged.
        val data = response.body()?.data ?: return
        fragment.pageNum = page
        if (!data.hasNextPage) {
            refresh?.setNoMoreData(true)
        }
        // Clear before adding, so a refresh replaces the list and load-more appends to it.
        if (!more) {
            fragment.dataSource.clear()
        }
        data.list?.let { fragment.dataSource.addAll(it) }
        fragment.vb.listView.adapter?.notifyDataSetChanged()
    }

}
